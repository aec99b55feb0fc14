/*
 * Supplies two executors: mainExecutor posts each task to a Handler on the main looper, and
 * workExecutor wraps the given executor in a SerialExecutor.
 */
package work.main.executor;

import android.os.Handler;
import android.os.Looper;

import background.work.impl.util.SerialExecutor;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // post() only queues the command, so it runs later on the main thread, never inline on
            // the caller.
            mainHandler.post(command);
        }
    };
    public final Executor workExecutor;

    public MainThreadExecutor(Executor workExecutor) {
        this.workExecutor=new SerialExecutor(workExecutor);
    }

}
