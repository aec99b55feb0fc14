package c.v;

import e.b.b.b.a.l;

// MainActivity's fallback interstitial ads
public
class f_2
{
	/**
	 * Static fields start as null and are shared by every activity instance.
	 */
	public static l a_4, b, c_4;
}
