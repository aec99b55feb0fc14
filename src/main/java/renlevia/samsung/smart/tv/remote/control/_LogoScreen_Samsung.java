/*
 * Start-up screen that loads saved state into static fields that other screens read, then starts
 * MainActivity and finishes itself, so Back never returns here. It restores the saved device, the
 * ad-removal and review flags, and counts app opens. It also starts a review-flow request kept in
 * reviewInfoTask and, unless interstitials were removed, starts loading one interstitial.
 */
package renlevia.samsung.smart.tv.remote.control;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import c.b.c.e_2;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import e.b.b.b.a.l;

public
class _LogoScreen_Samsung extends e_2
{
	public static String savedDeviceUrl, savedDeviceName;
	public static int appOpenCount;
	public static boolean reviewCompleted, removeNativeAds, removeInterstitialAds, skipInterstitialAds, hideAds;
	public static e.b.b.d.a.g.r<ReviewInfo> reviewInfoTask;
	public static l interstitialAd;

	@Override
	public
	void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SharedPreferences urlPrefs = getSharedPreferences("samsung_url", MODE_PRIVATE);
		// Both device fields stay null until a device has been saved under samsung_url.
		savedDeviceUrl = urlPrefs.getString("samsung_url_string", null);
		savedDeviceName = urlPrefs.getString("samsung_name_string", null);
		removeNativeAds = getSharedPreferences("samsung_remove_native_ads", MODE_PRIVATE).getBoolean("samsung_remove_native_ads_id", false);
		removeInterstitialAds = getSharedPreferences("samsung_remove_interstitial_ads", MODE_PRIVATE).getBoolean("samsung_remove_interstitial_ads_id", false);
		hideAds = removeNativeAds;
		reviewCompleted = getSharedPreferences("samsung_review", MODE_PRIVATE).getBoolean("samsung_review_completed", false);

		// The rate-us counter counts up to 6
		SharedPreferences openPrefs = getSharedPreferences("samsung_app_open", MODE_PRIVATE);
		// getInt falls back to 0, so the first launch stores 1; this open count keeps rising with
		// no cap.
		appOpenCount = openPrefs.getInt("samsung_app_open_id", 0) + 1;
		openPrefs.edit().putInt("samsung_app_open_id", appOpenCount).apply();
		SharedPreferences rateUsPrefs = getSharedPreferences("samsung_rate_us", MODE_PRIVATE);
		// A stored 6 gives min(7, 6) = 6, so later launches leave the value at 6.
		rateUsPrefs.edit().putInt("samsung_rate_us_id", Math.min(rateUsPrefs.getInt("samsung_rate_us_id", 0) + 1, 6)).apply();

		reviewInfoTask = new ReviewManager(this).requestReviewFlow();
		if (!removeInterstitialAds)
		{
			interstitialAd = new l(this);
			interstitialAd.b(new e.b.b.b.a.e_2.a().a());
		}
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
