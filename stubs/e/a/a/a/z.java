// Stand-in for Play Billing's acknowledge timeout.
package e.a.a.a;

public class z implements Runnable {
    public final b listener;

    public z(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(q.l);
    }
}
