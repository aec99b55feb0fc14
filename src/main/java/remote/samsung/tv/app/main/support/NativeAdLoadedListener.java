/*
 * Home-screen version of the native-ad handler. Each ad received is inflated into a new native_ad
 * view, filled by MainActivity.populateNativeAdView, and made the only child of the home screen's
 * ad layout.
 */
package remote.samsung.tv.app.main.support;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import e.b.b.b.a.u.j_2;
import renlevia.samsung.smart.tv.remote.control.R;
import renlevia.samsung.smart.tv.remote.control.MainActivity;

public
class NativeAdLoadedListener implements j_2.a
{
	public MainActivity activity;

	public
	NativeAdLoadedListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public
	void a(j_2 nativeAd)
	{
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
		MainActivity.populateNativeAdView(activity, nativeAd, adView);
		LinearLayout adLayout = activity.findViewById(R.id.ll_framelayout_samsung);
		adLayout.removeAllViews();
		adLayout.addView(adView);
	}
}
