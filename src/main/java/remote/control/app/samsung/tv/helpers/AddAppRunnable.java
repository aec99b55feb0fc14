/*
 * Wraps the adding of one app to the apps-list adapter in a Runnable, so the add can be posted and
 * run later.
 */
package remote.control.app.samsung.tv.helpers;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

public class AddAppRunnable implements Runnable {
    public final AppsListSamsung activity;
    public final AppItem app;

    public AddAppRunnable(AppsListSamsung activity, AppItem app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void run() {
        // ArrayAdapter.add appends to the end and, with notify-on-change left at its default,
        // refreshes the attached list.
        activity.appListAdapter.add(app);
    }
}
