/*
 * On click, calls finishAffinity, which finishes this activity and every activity below it in the
 * current task that shares its affinity.
 */
package remote.samsung.tv.app.main.support;

import android.view.View;

import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class QuitAppClickListener implements View.OnClickListener
{
	public MainActivity activity;

	public
	QuitAppClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void onClick(View v)
	{
		activity.finishAffinity();
	}
}
