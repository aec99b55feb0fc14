// Stand-in for Play Review's ReviewManager: no Play Store here, so the flow "launches" by logging.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import e.b.b.d.a.g.r;

public class ReviewManager {
    public ReviewManager(Context context) {
    }

    public r<ReviewInfo> requestReviewFlow() {
        return new r<>(new ReviewInfo(), null);
    }

    public void launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("ReviewManager", "Review flow launched for " + activity.getPackageName());
    }
}
