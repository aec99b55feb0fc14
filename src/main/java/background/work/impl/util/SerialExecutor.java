/*
 * Runs submitted tasks one at a time, in the order they were submitted, on the wrapped executor.
 * Each task is queued inside a wrapper whose finally step hands the next queued task on, even when
 * the task throws.
 */
package background.work.impl.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // The chain is started only when nothing is running; otherwise the running task's finally
        // step picks this task up later.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
