// Stand-in for Play Billing's BillingClient: d() launches a purchase flow.
package e.a.a.a;

import android.app.Activity;

public abstract class c_2 {
    public abstract g_2 d(Activity activity, f_2 params);
}
