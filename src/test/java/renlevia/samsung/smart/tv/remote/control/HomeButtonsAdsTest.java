/*
 * Checks the home screen's bottom buttons, the one-time review prompt and the native ad. Each test
 * seeds the counters and ad flags that the app keeps in named shared preferences, then starts the
 * app and reads back the views, the started intents or the logs.
 */
package renlevia.samsung.smart.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class HomeButtonsAdsTest extends AppTest {

    @Test
    public void bottomButtonsOpenTheirPagesAndQuit() throws Exception {
        // With the rate-us counter seeded at 5, Rate us is visible; left at its default, it is
        // GONE, as the last test shows.
        prefs("samsung_rate_us").edit().putInt("samsung_rate_us_id", 5).commit();
        MainActivity home = startApp();
        assertEquals(View.VISIBLE, home.rateUsButton.getVisibility());
        home.rateUsButton.performClick();
        // The store link ends in the package name of the app under test.
        assertEquals("android.intent.action.VIEW market://details?id=renlevia.samsung.smart.tv.remote.control", started(home));
        home.moreAppsButton.performClick();
        assertEquals("android.intent.action.VIEW market://search?q=pub:Renlevia", started(home));
        home.emailUsButton.performClick();
        // In a chooser, which copes with no mail app
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // EXTRA_INTENT holds the intent that the chooser wraps.
        assertEquals("android.intent.action.SENDTO mailto:", mail.getAction() + " " + mail.getData());
        home.removeAdsButton.performClick();
        // Remove ads opens InAppActivity.
        assertEquals(".InAppActivity", started(home));
        home.quitAppButton.performClick();
        // Quit finishes the home activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void reviewPromptComesOnceWhenTheRateUsCounterReachesSix() throws Exception {
        // Both counters start at 4, and each prompt shows up as one log under the ReviewManager
        // tag.
        prefs("samsung_app_open").edit().putInt("samsung_app_open_id", 4).commit();
        prefs("samsung_rate_us").edit().putInt("samsung_rate_us_id", 4).commit();
        startApp();
        // After one start, no prompt has been logged.
        assertEquals(0, ShadowLog.getLogsForTag("ReviewManager").size());
        startApp();
        startApp();
        // Across all three starts exactly one prompt is logged, so it does not repeat on the start
        // after it fires.
        assertEquals(1, ShadowLog.getLogsForTag("ReviewManager").size());
    }

    @Test
    public void nativeAdIsShownUntilTheAdsAreRemoved() throws Exception {
        MainActivity home = startApp();
        // With the default counter, Rate us stays hidden.
        assertEquals(View.GONE, home.rateUsButton.getVisibility());
        ViewGroup adLayout = home.findViewById(R.id.ll_framelayout_samsung);
        // The headline shows that the test ad was bound into the native ad layout.
        assertEquals("Test Ad", ((TextView) adLayout.findViewById(R.id.ad_headline)).getText().toString());

        // Setting the flag and then calling onResume hides the ad and the Remove ads button on the
        // running screen.
        prefs("samsung_remove_native_ads").edit().putBoolean("samsung_remove_native_ads_id", true).commit();
        home.onResume();
        assertEquals(View.INVISIBLE, adLayout.getVisibility());
        assertEquals(View.GONE, home.removeAdsButton.getVisibility());
        home = startApp();
        // On a fresh start with the flag set, no ad view is added at all, and the logo screen's
        // static hideAds is true.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.ll_framelayout_samsung)).getChildCount());
        assertTrue(_LogoScreen_Samsung.hideAds);
    }
}
