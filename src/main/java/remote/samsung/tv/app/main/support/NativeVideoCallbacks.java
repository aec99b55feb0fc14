/*
 * Video callback for the home screen whose a() only logs that the native ad video ended.
 */
package remote.samsung.tv.app.main.support;

import android.util.Log;

import e.b.b.b.a.r;
import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class NativeVideoCallbacks implements r.a
{
	public MainActivity activity;

	public
	NativeVideoCallbacks(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void a()
	{
		Log.d("NativeAd", "Native ad video ended");
	}
}
