/*
 * Handles the billing setup result for the in-app purchase screen. A result code of 0 is only
 * logged; any other code shows a short toast saying billing is unavailable.
 */
package remote.control.app.samsung.tv.helpers;

import android.util.Log;
import android.widget.Toast;

import e.a.a.a.b;
import e.a.a.a.g_2;

import renlevia.samsung.smart.tv.remote.control.InAppActivity;

public class BillingSetupListener implements b {
    public final InAppActivity activity;

    public BillingSetupListener(InAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 billingResult) {
        if (billingResult.a == 0) {
            Log.d("InApp", "Billing is ready");
        } else {
            Toast.makeText(activity, "Billing is unavailable on this device", Toast.LENGTH_SHORT).show();
        }
    }
}
