/*
 * ArrayAdapter of DeviceItem rows tied to MainActivity that adds no behaviour; each row shows the
 * item's two-line toString.
 */
package remote.samsung.tv.app.main.support;

import android.widget.ArrayAdapter;

import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class DeviceAdapter extends ArrayAdapter<DeviceItem>
{
	public
	DeviceAdapter(MainActivity activity, int layout)
	{
		super(activity, layout);
	}
}
