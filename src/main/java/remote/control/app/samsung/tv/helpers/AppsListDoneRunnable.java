/*
 * Runnable that attaches the activity's app adapter to its list view, so the list shows whatever
 * items the adapter holds when it runs.
 */
package remote.control.app.samsung.tv.helpers;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

public class AppsListDoneRunnable implements Runnable {
    public final AppsListSamsung activity;

    public AppsListDoneRunnable(AppsListSamsung activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.appListView.setAdapter(activity.appListAdapter);
    }
}
