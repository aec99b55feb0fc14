/*
 * Callback for the apps-list screen whose one method, a(), only writes a debug line under the
 * NativeAd tag saying the ad video ended.
 */
package remote.control.app.samsung.tv.helpers;

import android.util.Log;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

public class AdVideoCallbacks implements e.b.b.b.a.r.a {
    public final AppsListSamsung activity;

    public AdVideoCallbacks(AppsListSamsung activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("NativeAd", "Native ad video ended");
    }
}
