/*
 * Interpolator that computes (f - 1)^5 + 1, rising fast and then flattening toward 1; the stored
 * type does not change the curve.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int type;

    public EaseOutQuintInterpolator(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f2) {
        switch (type) {
            default:
                // Worked values: f = 0 gives (-1)^5 + 1 = 0, f = 0.5 gives -0.03125 + 1 = 0.96875,
                // and f = 1 gives 1.
                return (((((f2 - 1.0f) * (f2 - 1.0f)) * (f2 - 1.0f)) * (f2 - 1.0f)) * (f2 - 1.0f)) + 1.0f;
        }
    }
}
