/*
 * A scheduled thread pool usable in try-with-resources: close shuts it down and blocks until every
 * queued and running task has finished.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class AutoCloseableScheduler extends ScheduledThreadPoolExecutor implements AutoCloseable {

    public AutoCloseableScheduler(int i, ThreadFactory threadFactory) {
        super(i, threadFactory);
    }

    // Waits for termination; the first interrupt forces shutdownNow and is restored at the end.
    @Override
    public final void close() {
        // Shutdown is skipped when the executor is the shared common pool.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = false;
            // An already terminated pool returns at once and leaves the thread's interrupt status
            // untouched.
            if (!isTerminated()) {
                shutdown();
                int i = 0;
                while (!terminated) {
                    try {
                        // Waits in one-day slices inside a loop, so close can block indefinitely
                        // if a task never ends.
                        terminated = awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        // Only the first interrupt triggers shutdownNow. Later interrupts are
                        // swallowed, and the status is restored once after the loop.
                        if (i == 0) {
                            shutdownNow();
                            i = 1;
                        }
                    }
                }
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

}
