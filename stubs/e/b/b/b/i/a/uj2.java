// Stand-in for Mobile Ads' AdLoader builder factory: b() gives the builder for an ad unit.
package e.b.b.b.i.a;

import android.content.Context;

public class uj2 {
    public final String adUnitId;

    public uj2(mj2 clientApi, Context context, String adUnitId, eb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public fk2 b(Context context, boolean flag) {
        return new fk2(adUnitId);
    }
}
