// Stand-in for Mobile Ads' client API: there is no ad server behind it.
package e.b.b.b.i.a;

public class mj2 {
}
