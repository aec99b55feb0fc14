package work.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintCompletionRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final e.b.c.a.a.a resultFuture;

    public ConstraintCompletionRunnable(ConstraintTrackingWorker worker, e.b.c.a.a.a resultFuture) {
        this.worker = worker;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {
        synchronized (worker.g){
            if (worker.h){
                worker.b();
            }else {
                worker.i.l(resultFuture);
            }
        }
    }
}
