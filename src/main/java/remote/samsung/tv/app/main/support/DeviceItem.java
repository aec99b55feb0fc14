/*
 * Name and URL of a device; toString puts them on two lines, with the name above the URL.
 */
package remote.samsung.tv.app.main.support;

public
class DeviceItem
{
	public String name;
	public String url;

	public
	DeviceItem(String name, String url)
	{
		this.name = name;
		this.url = url;
	}

	@Override
	public
	String toString()
	{
		return name + "\n" + url;
	}
}
