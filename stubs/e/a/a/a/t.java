// Stand-in for Play Billing's purchases-updated receiver: passes on the result, never a purchase.
package e.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class t extends BroadcastReceiver {
    public boolean b;
    public final u c;
    public final h_2 listener;

    public t(u c, h_2 listener) {
        this.c = c;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.a(new g_2(intent.getIntExtra("RESPONSE_CODE", 6)), null);
    }
}
