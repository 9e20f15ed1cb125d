// Stand-in for the background executor that the Google Play plug-in hands a purchase's
// processing to (Play Billing's, not served here).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface Task2 {
    ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
