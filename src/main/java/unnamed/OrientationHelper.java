/*
 * Abstract per-axis measurement helper over androidx.recyclerview.widget.h. Subclasses report
 * decorated child bounds, padding, space and offsets for a single orientation, and the factory
 * picks the implementation for an orientation code.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public int layoutStartCache = Integer.MIN_VALUE;
    public final Rect tmpRect = new Rect();
    public final androidx.recyclerview.widget.h layoutManager;

    public OrientationHelper(androidx.recyclerview.widget.h hVar) {
        this.layoutManager = hVar;
    }

    /**
     * 0 and 1 each give an AxisOrientationHelper for that axis. Any other value reports "invalid
     * orientation" and returns null, so callers must pass 0 or 1.
     */
    public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.h hVar, int i) {
        if (i == 0) {
            return new AxisOrientationHelper(hVar, 0);
        }
        if (i == 1) {
            return new AxisOrientationHelper(hVar, 1);
        }
        Logger3.reportError("invalid orientation");
        return null;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getModeSpace();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract void offsetChildren(int i);
}
