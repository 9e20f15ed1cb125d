package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback by alpha, by kind. Kind 1, the score mall's orders button: it shows fully while
 * pressed and goes back to half alpha when let go. The touch is not consumed, so a click still
 * reaches the view.
 */
public final class OnTouchWithAlphaListener implements View.OnTouchListener {
    public final Activity activity;
    public final int kind;

    public OnTouchWithAlphaListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(1f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(0.5f);
        }
        return false;
    }
}
