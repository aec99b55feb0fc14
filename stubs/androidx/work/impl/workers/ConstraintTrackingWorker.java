// Stand-in for WorkManager's ConstraintTrackingWorker: g its lock, h constraints unmet, i its result future.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object g = new Object();
    public volatile boolean h;
    public final e.b.c.a.a.a i = new e.b.c.a.a.a();

    public void b() {
        i.complete("retry");
    }
}
