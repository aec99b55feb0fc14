/*
 * Click handler that opens a mail composer, with subject "Samsung TV Remote" and no recipient,
 * through a chooser titled "Email us".
 */
package remote.samsung.tv.app.main.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class EmailUsClickListener implements View.OnClickListener
{
	public MainActivity activity;

	public
	EmailUsClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void onClick(View v)
	{
		// ACTION_SENDTO with a bare mailto: URI limits the targets to apps that handle mail.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, "Samsung TV Remote");
		activity.startActivity(Intent.createChooser(intent, "Email us"));
	}
}
