/*
 * Dialog button handler that only dismisses the dialog it was called for, whatever button index
 * arrives as which.
 */
package remote.samsung.tv.app.main.support;

import android.content.DialogInterface;

import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class DialogBackClickListener implements DialogInterface.OnClickListener
{
	public MainActivity activity;

	public
	DialogBackClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
