/*
 * Runs once a delegated result future is ready: while holding worker.g, it calls worker.b() if
 * worker.h is set, otherwise it hands resultFuture to worker.i.l.
 */
package work.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCompletionRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<?> resultFuture;

    public ConstraintCompletionRunnable(ConstraintTrackingWorker worker, ListenableFuture<?> resultFuture) {
        this.worker = worker;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {
        // Holding worker.g makes the check of h and the call that follows one step for any other
        // code that locks g.
        synchronized (worker.g){
            if (worker.h){
                worker.b();
            }else {
                worker.i.l(resultFuture);
            }
        }
    }
}
