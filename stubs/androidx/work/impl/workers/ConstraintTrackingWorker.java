// Stand-in for WorkManager's ConstraintTrackingWorker: g its lock, h constraints unmet, i its result future.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    public final Object g = new Object();
    public volatile boolean h;
    public final Result i = new Result();

    public void b() {
        i.set("retry");
    }

    // The settable result future: l() makes it follow another
    public static class Result extends AbstractFuture<Object> {
        @Override
        public boolean set(Object value) {
            return super.set(value);
        }

        public void l(ListenableFuture<?> future) {
            setFuture(future);
        }
    }
}
