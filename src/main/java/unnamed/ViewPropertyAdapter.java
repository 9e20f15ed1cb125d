/*
 * Android Property whose behavior is chosen by mode, so one class can act as several animatable
 * view properties. Modes 0 and 1 collect a top-left and a bottom-right point in an
 * OptionViewHolder, and modes 2 to 4 move a View's edges directly. Mode 5 is transition alpha, and
 * any other mode is clip bounds. get returns null for modes 0 to 4.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewPropertyAdapter extends Property {
    public final int mode;

    public ViewPropertyAdapter(String name, int mode, Class type) {
        super(type, name);
        this.mode = mode;
    }

    @Override
    public final Object get(Object object) {
        switch (mode) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return Float.valueOf(((View) object).getTransitionAlpha());
            default:
                return ((View) object).getClipBounds();
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (mode) {
            case 0:
                OptionViewHolder holder = (OptionViewHolder) object;
                PointF pt = (PointF) value;
                holder.getClass();
                // Points are rounded to whole pixels: (10.6, 3.4) gives left 11 and top 3.
                holder.left = Math.round(pt.x);
                holder.top = Math.round(pt.y);
                holder.updateCount++;
                // Mode 0 counts in updateCount and mode 1 in updateTarget; once they match, the
                // four edges are applied and both counters reset. Setting mode 1 and then mode 0
                // goes from target 1, count 0 to count 1, and applies.
                if (holder.updateCount == holder.updateTarget) {
                    ViewOffsets.setLeftTopRightBottom(holder.view, holder.left, holder.top, holder.right, holder.bottom);
                    holder.updateCount = 0;
                    holder.updateTarget = 0;
                    return;
                }
                return;
            case 1:
                OptionViewHolder holder2 = (OptionViewHolder) object;
                PointF pt2 = (PointF) value;
                holder2.getClass();
                holder2.right = Math.round(pt2.x);
                holder2.bottom = Math.round(pt2.y);
                holder2.updateTarget++;
                if (holder2.updateCount == holder2.updateTarget) {
                    ViewOffsets.setLeftTopRightBottom(holder2.view, holder2.left, holder2.top, holder2.right, holder2.bottom);
                    holder2.updateCount = 0;
                    holder2.updateTarget = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) object;
                PointF pt3 = (PointF) value;
                // Moves the bottom-right corner while the top-left stays, which resizes the view.
                ViewOffsets.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pt3.x), Math.round(pt3.y));
                return;
            case 3:
                View view2 = (View) object;
                PointF pt4 = (PointF) value;
                // Moves the top-left corner while the bottom-right stays, so the view resizes.
                ViewOffsets.setLeftTopRightBottom(view2, Math.round(pt4.x), Math.round(pt4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) object;
                PointF pt5 = (PointF) value;
                int roundedX = Math.round(pt5.x);
                int roundedY = Math.round(pt5.y);
                // Moves the view and keeps its size: (5.2, 7.8) on a 100 by 50 view gives edges 5,
                // 8, 105, 58.
                ViewOffsets.setLeftTopRightBottom(view3, roundedX, roundedY, view3.getWidth() + roundedX, view3.getHeight() + roundedY);
                return;
            case 5:
                ViewOffsets.helper.setTransitionAlpha((View) object, ((Float) value).floatValue());
                return;
            // Passing a null Rect removes any clip bounds from the view.
            default:
                ((View) object).setClipBounds((Rect) value);
                return;
        }
    }
}
