/*
 * Home-screen counterpart of the apps-list ad listener: its a() callback only writes a debug line
 * saying a native ad loaded.
 */
package remote.samsung.tv.app.main.support;

import android.util.Log;

import e.b.b.b.a.c;
import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class NativeAdListener implements c
{
	public MainActivity activity;

	public
	NativeAdListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void a()
	{
		Log.d("NativeAd", "Native ad loaded on the home screen");
	}
}
