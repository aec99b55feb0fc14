/*
 * Tests InAppActivity's ad-removal purchases with no store behind them. Billing results and
 * purchases are handed straight to the activity's a(result, purchases) callback. The outcome is
 * then read from the samsung_remove_*_ads preferences, from toasts and from logs.
 */
package renlevia.samsung.smart.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;

import e.a.a.a.g_2;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class InAppTest extends AppTest {

    /**
     * For "interstitial" this reads samsung_remove_interstitial_ads_id from
     * samsung_remove_interstitial_ads, which is false when absent.
     */
    public static boolean removed(String ads) {
        return prefs("samsung_remove_" + ads + "_ads").getBoolean("samsung_remove_" + ads + "_ads_id", false);
    }

    /**
     * Builds a fresh offer screen and reports the given response code, with one purchase parsed
     * from the JSON or with a null list.
     */
    public static InAppActivity bought(int code, String purchase) throws Exception {
        InAppActivity offer = Robolectric.buildActivity(InAppActivity.class).setup().get();
        offer.a(new g_2(code), purchase == null ? null : Arrays.asList(new Purchase(purchase)));
        return offer;
    }

    @Test
    public void offerOpensFromTheHomeScreenAndBillingIsUnavailable() throws Exception {
        MainActivity home = startApp();
        home.removeAdsButton.performClick();
        InAppActivity offer = next(home);
        // Billing setup does not succeed here, and the screen reports that in a toast.
        assertEquals("Billing is unavailable on this device", ShadowToast.getTextOfLatestToast());
        offer.removeInterstitialsButton.performClick();
        // The flag is set on the tap even though the purchase flow then fails with code -1.
        assertTrue(offer.interstitialsPurchased);
        assertEquals("The purchase could not start: -1", ShadowToast.getTextOfLatestToast());
        assertFalse(removed("interstitial"));
    }

    @Test
    public void purchasesRemoveTheirAds() throws Exception {
        // Code 0 with the interstitial product removes interstitials only, and finishes the
        // screen.
        assertTrue(bought(0, "{\"productId\":\"remove_interstitial_ads_samsung\"}").isFinishing());
        assertTrue(removed("interstitial"));
        assertFalse(removed("native"));
        // The all-ads product also removes the native ads.
        bought(0, "{\"productId\":\"remove_all_ads_samsung\"}");
        assertTrue(removed("native"));
        // After code 1 with no purchases, both flags read false, so this result clears them.
        bought(1, null);
        assertFalse(removed("native") || removed("interstitial"));
    }

    @Test
    public void alreadyOwnedRestoresWhatWasBeingBought() throws Exception {
        InAppActivity offer = Robolectric.buildActivity(InAppActivity.class).setup().get();
        // Code 7 arrives with no purchases, so which ads get removed depends on the purchase flags
        // set beforehand.
        offer.interstitialsPurchased = true;
        offer.a(new g_2(7), null);
        assertTrue(removed("interstitial"));
        assertFalse(removed("native"));
        // With allAdsPurchased also set, the same code removes the native ads too.
        offer.allAdsPurchased = true;
        offer.a(new g_2(7), null);
        assertTrue(removed("native"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("All Ads are removed"));
    }

    @Test
    public void unacknowledgedPurchaseGetsTheClientsAnswer() throws Exception {
        // A purchase not yet acknowledged gets acknowledged with its token, and the answer from
        // the billing client, -1 here, is logged under InApp.
        bought(0, "{\"productId\":\"remove_all_ads_samsung\",\"acknowledged\":false,\"purchaseToken\":\"t\"}");
        assertEquals("Purchase acknowledged: -1", ShadowLog.getLogsForTag("InApp").get(0).msg);
    }
}
