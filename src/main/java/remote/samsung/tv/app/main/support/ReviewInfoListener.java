/*
 * When task.d() is true, launches the review flow with the task's result and records the review as
 * done, both in the static flag and in the samsung_review preferences that the logo screen reads
 * on each start. When task.d() is false it does nothing.
 */
package remote.samsung.tv.app.main.support;

import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import e.b.b.d.a.g.a;
import e.b.b.d.a.g.r;
import renlevia.samsung.smart.tv.remote.control._LogoScreen_Samsung;
import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class ReviewInfoListener implements a<ReviewInfo>
{
	public MainActivity activity;

	public
	ReviewInfoListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void a(r<ReviewInfo> task)
	{
		if (task.d())
		{
			new ReviewManager(activity).launchReviewFlow(activity, task.result);
			_LogoScreen_Samsung.reviewCompleted = true;
			activity.getSharedPreferences("samsung_review", Context.MODE_PRIVATE).edit().putBoolean("samsung_review_completed", true).apply();
		}
	}
}
