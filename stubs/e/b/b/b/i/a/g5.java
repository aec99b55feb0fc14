// Stand-in for Mobile Ads' wrapper of the native ad loaded listener.
package e.b.b.b.i.a;

import e.b.b.b.a.u.j_2;

public class g5 {
    public final j_2.a listener;

    public g5(j_2.a listener) {
        this.listener = listener;
    }
}
