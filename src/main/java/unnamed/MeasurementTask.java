/*
 * Base task that stamps wall-clock and elapsed time from measurementService.b when it is created.
 * When run, it skips doAction if the service's g flag is set, and otherwise runs doAction, routing
 * any exception to the service.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzee;

public abstract class MeasurementTask implements Runnable {
    public final zzee measurementService;
    public final long createdTimeMillis;
    public final long createdElapsedMillis;
    public final boolean allowRetry;

    public MeasurementTask(zzee measurementService, boolean allowRetry) {
        this.measurementService = measurementService;
        this.createdTimeMillis = measurementService.b.currentTimeMillis();
        this.createdElapsedMillis = measurementService.b.elapsedRealtime();
        this.allowRetry = allowRetry;
    }

    public void onFinish() {
    }

    public abstract void doAction();

    @Override
    public final void run() {
        zzee zzeeVar = this.measurementService;
        boolean z = zzeeVar.g;
        // onFinish runs in two cases: when the task is skipped here, or when doAction throws. It
        // is not run after doAction returns normally.
        if (z) {
            onFinish();
            return;
        }
        try {
            doAction();
        } catch (Exception e) {
            // The exception is handed to measurementService.a with false and allowRetry and is not
            // rethrown.
            zzeeVar.a(e, false, this.allowRetry);
            onFinish();
        }
    }
}
