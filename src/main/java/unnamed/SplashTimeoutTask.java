package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdMob's splash timeout: if the load has not answered yet, the listener hears position 1 (no
 * splash) and the late answer is ignored. This is TaskRunnable's kind 4 (aside, with the owner
 * mistyped as AdLoadCallback); it stands here until TaskRunnable joins the build, then AdmobAd
 * goes back to new TaskRunnable(4, done, listener).
 */
public final class SplashTimeoutTask implements Runnable {
    public final AtomicBoolean done;
    public final PositionListener listener;

    public SplashTimeoutTask(AtomicBoolean done, PositionListener listener) {
        this.done = done;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (!this.done.compareAndSet(false, true)) return;
        this.listener.onPositionSet(1);
    }
}
