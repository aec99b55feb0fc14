/*
 * Same purchase start as its parent, but for the remove-interstitials SKU: it sets the two choice
 * flags the other way round and keeps the flow in interstitialPurchaseFlow before calling the
 * shared launch.
 */
package remote.control.app.samsung.tv.helpers;

import android.view.View;

import e.a.a.a.f_2;

import renlevia.samsung.smart.tv.remote.control.InAppActivity;

public class RemoveInterstitialsClickListener extends RemoveAllAdsClickListener {
    public RemoveInterstitialsClickListener(InAppActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        activity.interstitialsPurchased = true;
        activity.allAdsPurchased = false;
        activity.interstitialPurchaseFlow = new f_2(activity.removeInterstitialsSku);
        launch(activity.interstitialPurchaseFlow);
    }
}
