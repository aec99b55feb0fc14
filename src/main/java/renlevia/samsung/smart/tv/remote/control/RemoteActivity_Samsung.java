/*
 * Remote screen that, on creation, builds the wss address of the selected TV's remote channel into
 * socketUrl and lets the apps button open AppsListSamsung.
 */
package renlevia.samsung.smart.tv.remote.control;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import c.b.c.e_2;

public
class RemoteActivity_Samsung extends e_2
{
	// The chosen TV's remote control channel
	public static String socketUrl;

	@Override
	public
	void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remote);
		// NO_WRAP keeps the Base64 app name free of line breaks, which would otherwise end up
		// inside the URL.
		String name = Base64.encodeToString(getString(R.string.app_name).getBytes(), Base64.NO_WRAP);
		socketUrl = "wss://" + MainActivity.selectedDeviceUrl + ":8002/api/v2/channels/samsung.remote.control?name=" + name;
		findViewById(R.id.apps_button).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public
			void onClick(View v)
			{
				startActivity(new Intent(RemoteActivity_Samsung.this, AppsListSamsung.class));
			}
		});
	}
}
