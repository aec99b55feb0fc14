// Stand-in for Play Billing's service connection: tells the setup listener once the store service is bound.
package e.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class p implements ServiceConnection {
    public final d_2 client;
    public final b listener;

    public p(d_2 client, b listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a_4 = 2;
        client.m = true;
        listener.a(q.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a_4 = 0;
    }
}
