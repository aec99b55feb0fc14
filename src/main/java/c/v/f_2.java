package c.v;

import e.b.b.b.a.l;

/**
 * Holds the fallback interstitial ads that MainActivity shows when the first one is not loaded.
 */
public
class f_2
{
	public static l a_4, b, c_4;
}
