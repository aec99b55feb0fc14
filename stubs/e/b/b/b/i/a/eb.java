// Stand-in for Mobile Ads' mediation adapter creator: the stand-in has no adapters.
package e.b.b.b.i.a;

public class eb {
}
