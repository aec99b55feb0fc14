// Stand-in for Mobile Ads' wrapper of the ad listener.
package e.b.b.b.i.a;

import e.b.b.b.a.c;

public class wi2 {
    public final c listener;

    public wi2(c listener) {
        this.listener = listener;
    }
}
