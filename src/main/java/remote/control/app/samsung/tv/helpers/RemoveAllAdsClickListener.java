/*
 * Starts the remove-all-ads purchase: onClick marks that choice on the in-app activity, builds a
 * flow for its SKU and passes it to launch, which the interstitials subclass reuses.
 */
package remote.control.app.samsung.tv.helpers;

import android.view.View;
import android.widget.Toast;

import e.a.a.a.f_2;
import e.a.a.a.g_2;

import renlevia.samsung.smart.tv.remote.control.InAppActivity;

public class RemoveAllAdsClickListener implements View.OnClickListener {
    public final InAppActivity activity;

    public RemoveAllAdsClickListener(InAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both flags are written, so only one product is ever marked as the one being bought.
        activity.allAdsPurchased = true;
        activity.interstitialsPurchased = false;
        activity.adPurchaseFlow = new f_2(activity.removeAllAdsSku);
        launch(activity.adPurchaseFlow);
    }

    public void launch(f_2 purchaseFlow) {
        activity.vibrator.vibrate(50);
        g_2 result = activity.billingClient.d(activity, purchaseFlow);
        if (result.a != 0) {
            Toast.makeText(activity, "The purchase could not start: " + result.a, Toast.LENGTH_SHORT).show();
        }
    }
}
