// Stand-in for Play Billing's logger.
package e.b.b.b.i.j;

import android.util.Log;

public class a {
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
