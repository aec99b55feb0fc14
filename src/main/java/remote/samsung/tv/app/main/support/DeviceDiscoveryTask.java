/*
 * Finds TVs on the local network with SSDP in the background and shows them in MainActivity's
 * list. doInBackground multicasts one DIAL M-SEARCH and reads answers until none comes for 2
 * seconds. For each LOCATION header it fetches the device description and takes the friendlyName,
 * or the host when there is none. onPostExecute then runs on the UI thread: it fills
 * MainActivity's static adapter and list, hides the progress bar and sets the status texts.
 */
package remote.samsung.tv.app.main.support;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class DeviceDiscoveryTask extends AsyncTask<Void, Void, List<DeviceItem>>
{
	/**
	 * Static, so every run shares this field, and each run replaces it with its own socket.
	 */
	public static DatagramSocket socket;
	public MainActivity activity;

	public
	DeviceDiscoveryTask(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected
	List<DeviceItem> doInBackground(Void... params)
	{
		List<DeviceItem> devices = new ArrayList<>();
		// The SSDP address; runs and tests set it to this machine
		String host = System.getProperty("ssdp.host", "239.255.255.250");
		// MX: 2 lets devices wait up to 2 seconds before replying, which matches the 2000 ms
		// receive timeout set below.
		String search = "M-SEARCH * HTTP/1.1\r\nHOST: " + host + ":1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n"
				+ "ST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n";
		try
		{
			socket = new DatagramSocket();
			socket.setSoTimeout(2000);
			// search.length() counts chars while getBytes() counts bytes; they agree because the
			// request is plain ASCII.
			socket.send(new DatagramPacket(search.getBytes(), search.length(), InetAddress.getByName(host), 1900));
			// The same buffer is reused for every answer, but each answer is read only up to its
			// own length, so leftovers from a longer earlier answer are ignored.
			byte[] buffer = new byte[2048];
			// This loop ends only by an exception: the timeout when no answer arrives within 2
			// seconds, or another IOException.
			while (true)
			{
				DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
				socket.receive(answer);
				// (?i) makes the header match case-insensitive, and \S+ stops at the first
				// whitespace, so the trailing \r is not part of the URL.
				Matcher location = Pattern.compile("(?i)LOCATION: *(\\S+)").matcher(new String(buffer, 0, answer.getLength()));
				if (location.find())
				{
					URL url = new URL(location.group(1));
					try (InputStream in = url.openStream())
					{
						Matcher name = Pattern.compile("<friendlyName>(.*?)</friendlyName>").matcher(new String(in.readAllBytes(), "UTF-8"));
						// Each answer with a readable description adds an entry, so a device that
						// answers twice is listed twice.
						devices.add(new DeviceItem(name.find() ? name.group(1) : url.getHost(), url.getHost()));
					}
					catch (IOException e)
					{
						// Skip this TV, read the other answers
					}
				}
			}
		}
		catch (SocketTimeoutException e)
		{
			// The answers have ended
		}
		catch (IOException e)
		{
			Log.e("DeviceDiscovery", "Discovery failed", e);
		}
		socket.close();
		return devices;
	}

	@Override
	protected
	void onPostExecute(List<DeviceItem> devices)
	{
		MainActivity.deviceAdapter.addAll(devices);
		MainActivity.deviceListView.setAdapter(MainActivity.deviceAdapter);
		MainActivity.vizioProgressBar.setVisibility(View.GONE);
		if (devices.isEmpty())
		{
			MainActivity.samsungMainTextView.setText("No TV found");
			MainActivity.discoveredSamsungTextView.setText("Make sure your TV is on and on the same Wi-Fi network");
		}
		else
		{
			MainActivity.samsungMainTextView.setText("Choose your Samsung TV");
			// For example, two devices give "2 TVs found".
			MainActivity.discoveredSamsungTextView.setText(devices.size() + " TVs found");
		}
	}
}
