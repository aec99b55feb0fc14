// Stand-in for Mobile Ads' client holder: j is the one instance, b its client API.
package e.b.b.b.i.a;

public class xj2 {
    public static final xj2 j = new xj2();
    public final mj2 b = new mj2();
}
