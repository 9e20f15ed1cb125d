/*
 * Runs submitted tasks on a shared four-thread pool; extra tasks wait in its queue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class TaskExecutor {
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    public static void execute(Runnable runnable) {
        executor.submit(runnable);
    }
}
