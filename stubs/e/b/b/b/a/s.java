// Stand-in for Mobile Ads' VideoOptions and its builder s.a.
package e.b.b.b.a;

public class s {
    public static class a {
        public boolean a;

        public s a() {
            return new s();
        }
    }
}
