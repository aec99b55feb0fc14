/*
 * Dialog button handler that opens a Play Store search for the publisher's universal TV remote.
 */
package remote.samsung.tv.app.main.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class UniversalRemoteClickListener implements DialogInterface.OnClickListener
{
	public MainActivity activity;

	public
	UniversalRemoteClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void onClick(DialogInterface dialog, int which)
	{
		// which and dialog are ignored, so the same search opens for any button this listener is
		// attached to.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Renlevia universal tv remote")));
	}
}
