/*
 * On click, opens InAppActivity with an explicit intent from the home screen; the ad-removal
 * purchases are started there through its click listeners.
 */
package remote.samsung.tv.app.main.support;

import android.content.Intent;
import android.view.View;

import renlevia.samsung.smart.tv.remote.control.InAppActivity;
import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class RemoveAdsClickListener implements View.OnClickListener
{
	public MainActivity activity;

	public
	RemoveAdsClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void onClick(View v)
	{
		activity.startActivity(new Intent(activity, InAppActivity.class));
	}
}
