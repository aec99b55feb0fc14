// Stand-in for Mobile Ads' AdLoader: hands one placeholder ad to the app's listeners.
package e.b.b.b.a;

import android.content.Context;

import e.b.b.b.a.u.j_2;
import e.b.b.b.i.a.fk2;

public class d_2 {
    public final fk2 builder;

    public d_2(Context context, fk2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        builder.loadedListener.listener.a(new j_2("Test Ad", builder.adUnitId, "Open"));
        builder.adListener.listener.a();
    }
}
