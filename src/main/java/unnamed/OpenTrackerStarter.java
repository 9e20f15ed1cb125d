/*
 * Initializes the shared TrackerClient once and optionally starts it; later calls only log.
 * ThreadGuard.check runs before each phase.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public abstract class OpenTrackerStarter {
    public static final TrackerClient tracker = new TrackerClient();

    public static void initAndStart(Context context, TrackerOptions options) {
        ThreadGuard.check();
        TrackerClient client = tracker;
        // These getClass calls act as null checks: a null context throws NullPointerException
        // here.
        client.getClass();
        context.getClass();
        if (client.initialized) {
            TrackerLog.info("OpenTracker", "has init");
        } else {
            client.initialized = true;
            TrackerLog.info("OpenTracker", "init");
            client.appId = "YOUR_APP_ID";
            Context applicationContext = context.getApplicationContext();
            // The worker gets the application context rather than the caller's context.
            client.worker = new TrackerWorker(Objects.requireNonNull(applicationContext), client, client.settings);
            int level = TrackerDefaults.level;
        }
        // Starting is guarded by both started and worker.running, so message 1 is sent to the
        // worker's handler at most once.
        if (options.autoStart) {
            ThreadGuard.check();
            if (!client.started) {
                TrackerLog.info("OpenTracker", "start");
                client.started = true;
                TrackerWorker worker = client.worker;
                if (worker != null && !worker.running) {
                    worker.running = true;
                    worker.handler.sendEmptyMessage(1);
                }
                int level = TrackerDefaults.level;
            }
        }
    }
}
