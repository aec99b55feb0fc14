// Stand-in for Mobile Ads' internal helpers: a not-null check and error logs.
package e.b.b.b.c;

import android.util.Log;

public class a {
    public static void p(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void Y2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void T2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
