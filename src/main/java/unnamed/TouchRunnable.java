/*
 * Delayed touch actions for a view tracked by TouchHelper: mode 0 stops the parent from
 * intercepting touches, and other modes reset the helper and, if the gesture may start, cancel the
 * view's own press handling and mark the helper triggered.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchRunnable implements Runnable {
    public final int mode;
    public final TouchHelper helper;

    public TouchRunnable(TouchHelper touchHelper, int i) {
        this.mode = i;
        this.helper = touchHelper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TouchHelper touchHelper = this.helper;
                ViewParent parent = touchHelper.view.getParent();
                // A detached view has no parent, so nothing is requested.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                touchHelper = this.helper;
                touchHelper.reset();
                View chip = touchHelper.view;
                // Only enabled views that are not long-clickable and whose helper allows starting
                // are taken over.
                if (chip.isEnabled() && !chip.isLongClickable() && touchHelper.canStart()) {
                    chip.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // ACTION_CANCEL, so the view drops its pending press
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    chip.onTouchEvent(obtain);
                    // Recycling returns the obtained event to the shared pool after use.
                    obtain.recycle();
                    touchHelper.triggered = true;
                }
        }
    }
}
