/*
 * Callback that only logs the result code it receives, prefixed with "Purchase acknowledged",
 * whatever that code is; nothing on the in-app screen changes.
 */
package remote.control.app.samsung.tv.helpers;

import android.util.Log;

import e.a.a.a.b;
import e.a.a.a.g_2;

import renlevia.samsung.smart.tv.remote.control.InAppActivity;

public class PurchaseAcknowledgeListener implements b {
    public final InAppActivity activity;

    public PurchaseAcknowledgeListener(InAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 billingResult) {
        Log.d("InApp", "Purchase acknowledged: " + billingResult.a);
    }
}
