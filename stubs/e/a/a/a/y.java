// Stand-in for Play Billing's acknowledge task: with no store behind it, answers the client's result.
package e.a.a.a;

import java.util.concurrent.Callable;

public class y implements Callable<Void> {
    public final d_2 client;
    public final b listener;

    public y(d_2 client, a params, b listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(client.c());
        return null;
    }
}
