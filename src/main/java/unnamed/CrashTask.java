package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garrolix.libs.android.plugins.ntcrash.NativeCrashCatcher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crash catcher's background work (ActionRunnable2 kind 12): kind 1 is the "AnrDetector"
 * thread's loop, kind 4 sends the native crash report kept from the last run.
 */
public final class CrashTask implements Runnable {

    public final int kind;

    public CrashTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        App app = App.instance;
        if (kind == 4) {
            CacheStore store = CacheStore.getInstance(app);
            String report = store.getString(DefaultNativeCrashHandler.KEY_LAST_CRASH, null);
            if (report != null) {
                store.remove(DefaultNativeCrashHandler.KEY_LAST_CRASH, true);
                StatisticsManager.getInstance().trackError(app, "native_crash", report, null);
            }
            return;
        }
        // The main thread must run a posted tick within anr_duration_ms, else it is an ANR.
        long anrDurationMs = !app.config.containsKey("anr_duration_ms") ? 5000L : app.config.getLongValue("anr_duration_ms");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        AtomicBoolean ticked = new AtomicBoolean();
        while (true) {
            ticked.set(false);
            mainHandler.post(() -> ticked.set(true));
            SystemClock.sleep(anrDurationMs);
            if (!ticked.get() && NativeCrashCatcher.getOnNativeCrashHandler() instanceof DefaultNativeCrashHandler) {
                StringBuilder trace = new StringBuilder();
                for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
                    trace.append(e).append("\r\n");
                }
                ((DefaultNativeCrashHandler) NativeCrashCatcher.getOnNativeCrashHandler()).onAnr(trace.toString());
            }
        }
    }
}
