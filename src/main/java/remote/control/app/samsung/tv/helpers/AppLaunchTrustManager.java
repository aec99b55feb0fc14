/*
 * Adds nothing to AppsListTrustManager; it only passes the apps-list activity to the parent
 * constructor.
 */
package remote.control.app.samsung.tv.helpers;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

public class AppLaunchTrustManager extends AppsListTrustManager {
    public AppLaunchTrustManager(AppsListSamsung activity) {
        super(activity);
    }
}
