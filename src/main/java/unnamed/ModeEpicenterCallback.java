/*
 * Supplies a fixed rectangle as a transition's epicenter. Mode 0 always returns it, even when
 * empty. Any other mode returns null for an empty rectangle, so the transition gets no epicenter.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class ModeEpicenterCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public ModeEpicenterCallback(int mode, Rect epicenter) {
        this.mode = mode;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        int mode = this.mode;
        Rect epicenter = this.epicenter;

        switch (mode) {
            case 0:
                return epicenter;
            default:
                return epicenter.isEmpty() ? null : epicenter;
        }
    }
}
