package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rounds the corners of a list: its rows are drawn inside a rectangle of the list's size whose
 * four corners have the given radii (pixels).
 */
public final class RoundedCornerDecoration extends RecyclerView.ItemDecoration {
    public RectF rect = null;
    public Path path = null;
    public float leftTopRadius = 0;
    public float rightTopRadius = 0;
    public float rightBottomRadius = 0;
    public float leftBottomRadius = 0;

    // Drawn before the rows, so the clip holds while the list draws them.
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        rect.set(0, 0, parent.getWidth(), parent.getHeight());
        path.reset();
        path.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
