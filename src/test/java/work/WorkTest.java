/*
 * Tests two pieces of the work package under Robolectric. ConstraintCompletionRunnable either
 * completes a worker's result with "retry" or makes it follow another future. MainThreadExecutor
 * wraps a thread pool into a main-thread executor and a work executor that runs tasks one at a
 * time.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import work.constraint.ConstraintCompletionRunnable;
import work.main.executor.MainThreadExecutor;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {

    @Test
    public void unmetConstraintsRetryElseTheWorkerFollowsTheFuture() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        // With h set, running the runnable completes i with "retry" at once.
        worker.h = true;
        new ConstraintCompletionRunnable(worker, SettableFuture.create()).run();
        assertEquals("retry", worker.i.get());

        worker = new ConstraintTrackingWorker();
        SettableFuture<Object> result = SettableFuture.create();
        // With h clear, i follows the given future, so it completes only once result is set
        // afterwards.
        new ConstraintCompletionRunnable(worker, result).run();
        result.set("success");
        // The bounded get fails the test after 1 second instead of hanging.
        assertEquals("success", worker.i.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void mainExecutorRunsOnTheMainThreadAndWorkRunsInOrderOneAtATime() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        MainThreadExecutor executors = new MainThreadExecutor(pool);
        StringBuilder ran = new StringBuilder();
        // The task is posted to the main looper and runs when the looper is idled below, recording
        // whether it ran on the main thread.
        executors.mainExecutor.execute(() -> ran.append(Looper.myLooper() == Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            int task = i;
            // yield() between the two appends gives another pool thread a chance to interleave.
            // The expected string shows that none does, so the tasks run one at a time in the
            // order they were submitted.
            executors.workExecutor.execute(() -> {
                ran.append(" <");
                Thread.yield();
                ran.append(task).append(">");
            });
        }
        // Queued last, so the pool shuts down only after the five tasks.
        executors.workExecutor.execute(pool::shutdown);
        // Waits up to 5 seconds for that shutdown before the result is checked.
        pool.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals("true <0> <1> <2> <3> <4>", ran.toString());
    }
}
