package remote.samsung.tv.app.main.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class MoreAppsClickListener implements View.OnClickListener
{
	public MainActivity activity;

	public
	MoreAppsClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void onClick(View v)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Renlevia")));
	}
}
