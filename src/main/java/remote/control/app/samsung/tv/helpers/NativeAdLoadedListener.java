/*
 * For each native ad received, inflates a fresh native_ad view, lets
 * AppsListSamsung.populateNativeAd fill it, then swaps it into the apps list's ad frame.
 */
package remote.control.app.samsung.tv.helpers;

import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import e.b.b.b.a.u.j_2;

import renlevia.samsung.smart.tv.remote.control.AppsListSamsung;
import renlevia.samsung.smart.tv.remote.control.R;

public class NativeAdLoadedListener implements j_2.a {
    public final AppsListSamsung activity;

    public NativeAdLoadedListener(AppsListSamsung activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        AppsListSamsung.populateNativeAd(activity, nativeAd, adView);
        ViewGroup adFrame = activity.findViewById(R.id.apps_ad_frame);
        // Clearing first leaves a single ad in the frame; without this step each new load would
        // add another view beside the old one.
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }
}
