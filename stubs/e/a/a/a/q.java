// Stand-in for Play Billing's results: b not supported, c billing unavailable, d and i developer errors, k OK, l disconnected.
package e.a.a.a;

public class q {
    public static final g_2 b = new g_2(-2);
    public static final g_2 c = new g_2(3);
    public static final g_2 d = new g_2(5);
    public static final g_2 i = new g_2(5);
    public static final g_2 k = new g_2(0);
    public static final g_2 l = new g_2(-1);
}
