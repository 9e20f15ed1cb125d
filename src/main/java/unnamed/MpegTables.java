package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Draws the user's eye to a view of a form: a short sideways shake, the input focus, or both.
 */
public final class MpegTables {

    public static void shake(View view) {
        ObjectAnimator.ofFloat(view, "translationX", 0, 16, -16, 12, -12, 6, -6, 0).setDuration(500).start();
    }

    /** Focuses the input and opens the keyboard on it. */
    public static void focusInput(View view) {
        focus(view);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void focus(View view) {
        view.requestFocus();
    }

    public static void highlight(View view) {
        shake(view);
        focus(view);
    }
}
