// Stand-in for Mobile Ads' UnifiedNativeAdView: a FrameLayout that knows the ad's views and its ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import e.b.b.b.a.u.j_2;

public class UnifiedNativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    /**
     * Ignores the ad in this stub, unlike Mobile Ads, which registers it with the view.
     */
    public void setNativeAd(j_2 ad) {
    }
}
