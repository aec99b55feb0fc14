// Stand-in for Mobile Ads' AdRequest and its builder e_2.a.
package e.b.b.b.a;

public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
