/*
 * Draws a white unfilled square frame inside a fixed 24dp box. The box size and stroke width are
 * converted from dp to whole pixels once, in the constructor, and onDraw reuses them.
 */
package com.garrolix.libs.android.common.dialog.color.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorPrefWidgetView extends View
{
    public final Paint paint;
    public final float boxSize;
    public final float strokeWidth;

    //-------------------------------------------------------------------------------------------------------
    public ColorPrefWidgetView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        float density = context.getResources().getDisplayMetrics().density;

        // Rounds dp to the nearest whole pixel. At density 2.75, 24dp gives floor(66.5) = 66 px
        // and the 1dp stroke gives floor(3.25) = 3 px.
        boxSize = (float)Math.floor(24.0f * density + 0.5f);
        strokeWidth = (float)Math.floor(1.0f * density + 0.5f);

        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    //-------------------------------------------------------------------------------------------------------
    @Override
    public final void onDraw(Canvas c)
    {
        super.onDraw(c);
        // Each edge is inset by one stroke width so the centred stroke stays inside the box, for
        // example 3 to 63 in a 66 px box. The coordinates ignore the view's measured size.
        c.drawRect(strokeWidth, strokeWidth, boxSize - strokeWidth, boxSize - strokeWidth, paint);
    }
}
