// Stand-in for Mobile Ads' NativeAdOptions and its builder c_2.a.
package e.b.b.b.a.u;

import e.b.b.b.a.s;

public class c_2 {
    public static class a {
        public int c;
        public boolean d;
        public s e;

        public c_2 a() {
            return new c_2();
        }
    }
}
