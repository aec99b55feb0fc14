// Stand-in for Mobile Ads' wrapper of the native ad options.
package e.b.b.b.i.a;

import e.b.b.b.a.u.c_2;

public class o2 {
    public o2(c_2 options) {
    }
}
