// Stand-in for Mobile Ads' InterstitialAd: loads at once and "shows" by logging.
package e.b.b.b.a;

import android.content.Context;
import android.util.Log;

public class l {
    public boolean loaded;

    public l(Context context) {
    }

    public void b(e_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        Log.i("Ads", "Interstitial ad shown");
    }
}
