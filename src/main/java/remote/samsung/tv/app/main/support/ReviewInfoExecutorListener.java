/*
 * Completion callback for a review-info task that logs task.error under the Review tag when
 * task.d() is false. When task.d() is true it does nothing.
 */
package remote.samsung.tv.app.main.support;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;

import e.b.b.d.a.g.a;
import e.b.b.d.a.g.r;
import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class ReviewInfoExecutorListener implements a<ReviewInfo>
{
	public MainActivity activity;

	public
	ReviewInfoExecutorListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void a(r<ReviewInfo> task)
	{
		if (!task.d())
		{
			Log.e("Review", "Review request failed", task.error);
		}
	}
}
