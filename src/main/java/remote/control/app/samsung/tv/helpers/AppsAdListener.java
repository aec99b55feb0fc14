/*
 * Listener whose a() callback only logs that a native ad loaded on the apps list; it changes
 * nothing on screen.
 */
package remote.control.app.samsung.tv.helpers;

import android.util.Log;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;

public class AppsAdListener implements e.b.b.b.a.c {
    public final AppsListSamsung activity;

    public AppsAdListener(AppsListSamsung activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("NativeAd", "Native ad loaded on the apps list");
    }
}
