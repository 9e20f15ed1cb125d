/*
 * Implements the unhandled-key callback with a body that throws on every call instead of returning
 * a result.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
