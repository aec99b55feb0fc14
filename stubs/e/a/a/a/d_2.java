// Stand-in for Play Billing's BillingClientImpl. It answers unpaid: it never reports a purchase.
package e.a.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d_2 extends c_2 {
    public int a_4;
    public String b;
    public u d;
    public Context f;
    public p h;
    public boolean m;

    public d_2(String version, Context context, h_2 listener) {
        b = version != null ? version : "3.0.3";
        f = context.getApplicationContext();
        d = new u(f, listener);
    }

    public boolean b() {
        return a_4 == 2 && h != null;
    }

    public g_2 c() {
        return b() ? q.c : q.l;
    }

    public Future<?> f(Callable<?> task, long timeout, Runnable onTimeout) {
        return Executors.newSingleThreadExecutor().submit(task);
    }

    /**
     * Opens no purchase screen in this stub, unlike a Play Billing flow launch; only the readiness
     * result comes back.
     */
    @Override
    public g_2 d(Activity activity, f_2 params) {
        return c();
    }
}
