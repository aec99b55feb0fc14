// Stand-in for Play Billing's broadcast manager: a the context, b its receiver.
package e.a.a.a;

import android.content.Context;

public class u {
    public final Context a;
    public final t b;

    public u(Context a, h_2 listener) {
        this.a = a;
        b = new t(this, listener);
    }
}
