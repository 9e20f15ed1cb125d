/*
 * Draws the ImageView's content clipped to a rounded rectangle or a circle, then strokes a
 * two-colour border along that same outline. The constructor sets dp-based defaults, and XML
 * attributes may override them. On each pass, draw builds the outline from the current size,
 * padding and border widths. Each public setter changes one field and schedules a redraw. Both
 * border strokes share one Paint, so its colour and width are reset before each stroke.
 */
package com.garrolix.libs.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.garrolix.libs.android.common.R;

public class RoundImageView extends ImageView {
	public float roundRadius = 0;
	public float roundBorderSize = 0;
	public int roundBorderColor = 0;
	public float roundBorderBorderSize = 0;
	public int roundBorderBorderColor = 0;
	/**
	 * Zero selects the rounded rectangle; any other value selects the circle.
	 */
	public int roundType = 0;
	public Paint paint = null;

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		// Defaults are converted from dp to pixels so they scale with density; for example, 10dp
		// becomes 20px at density 2.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		roundRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				10, dm);
		roundBorderSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				2, dm);
		roundBorderColor = 0xffffffff;
		roundBorderBorderSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				0.5f, dm);
		roundBorderBorderColor = 0xff888888;

		if (attrs == null) return;
		
		// Each lookup falls back to the value just assigned, so an attribute left out of the XML
		// keeps its dp default; the array is recycled once read.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, 0);
		roundRadius = a.getDimension(R.styleable.RoundImageView_roundRadius, roundRadius);
		roundBorderSize = a.getDimension(R.styleable.RoundImageView_roundBorderSize, roundBorderSize);
		roundBorderBorderSize = a.getDimension(R.styleable.RoundImageView_roundBorderBorderSize, roundBorderBorderSize);
		roundBorderColor = a.getColor(R.styleable.RoundImageView_roundBorderColor, roundBorderColor);
		roundBorderBorderColor = a.getColor(R.styleable.RoundImageView_roundBorderBorderColor, roundBorderBorderColor);
		roundType = a.getInt(R.styleable.RoundImageView_roundType, roundType);
		a.recycle();
	}
	
	/**
	 * Overrides draw rather than onDraw so everything super.draw paints, background included, is
	 * clipped to the outline.
	 */
	@Override
	public final void draw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		int pl = getPaddingLeft();
		int pr = getPaddingRight();
		int pt = getPaddingTop();
		int pb = getPaddingBottom();
		
		Path path = new Path();
		int rt = roundType;
		float bbs = roundBorderBorderSize;
		Paint p = paint;
		int p2bc = roundBorderBorderColor;
		// Both strokes are centred on the same outline, so the outer one, bbs wider on each side,
		// shows as a rim around the inner one: with p1bs=2 and bbs=0.5 it is 3px wide, leaving
		// 0.5px of outer colour on each side.
		float p2bs = bbs*2 + roundBorderSize;
		int p1bc = roundBorderColor;
		float p1bs = roundBorderSize;
		if(rt == 0) {
			// The outline is inset by bbs+p1bs/2, half the outer stroke width, so the outer
			// stroke's edge meets the padding instead of being cut off at the view bounds.
			float left = pl+bbs+p1bs/2;
			float right = w - pr-bbs-p1bs/2;
			float top = pt+bbs+p1bs/2;
			float bottom = h - pb-bbs-p1bs/2;
			float rx = roundRadius;
			float ry = roundRadius;
			RectF rectf = new RectF(left, top, right, bottom);
			path.addRoundRect(rectf, rx, ry, Path.Direction.CW);
			
			// save and restore confine the clip to the image, so the halves of the border strokes
			// lying outside the outline still show.
			canvas.save();
			canvas.clipPath(path);
			super.draw(canvas);
			canvas.restore();
			
			RectF outerRect = new RectF(left, top, right, bottom);
			float outerRx = roundRadius;
			float outerRy = roundRadius;
			// The wide outer stroke goes first so the inner stroke covers its middle.
			p.setColor(p2bc);
			p.setStrokeWidth(p2bs);
			canvas.drawRoundRect(outerRect, outerRx, outerRy, p);
			
			RectF innerRect = new RectF(left, top, right, bottom);
			float innerRx = roundRadius;
			float innerRy = roundRadius;
			p.setColor(p1bc);
			p.setStrokeWidth(p1bs);
			canvas.drawRoundRect(innerRect, innerRx, innerRy, p);
		}else {
			// The radius is half the smaller inner span, and the circle is anchored at the
			// top-left padding corner. For w=100, h=60, no padding, bbs=0.5 and p1bs=2: min=48.5,
			// halfHeight=28.5, so radius=28.5 with centre (30,30).
			float min = ((w-pl-pr-bbs*2-p1bs)/2);
			float halfHeight = ((h-pb-pt-bbs*2-p1bs)/2);
			if(min > halfHeight) min = halfHeight;
			float cx = pl+bbs+min+p1bs/2;
			float cy = pt+bbs+min+p1bs/2;
			float radius = min;
			path.addCircle(cx, cy, radius, Path.Direction.CW);
			
			canvas.save();
			canvas.clipPath(path);
			super.draw(canvas);
			canvas.restore();
			
			p.setColor(p2bc);
			p.setStrokeWidth(p2bs);
			canvas.drawCircle(cx, cy, radius, p);
			
			p.setColor(p1bc);
			p.setStrokeWidth(p1bs);
			canvas.drawCircle(cx, cy, radius, p);
		}
		
	}
	
	/**
	 * 设置圆角的半径
	 */
	public void setRoundRadius(float roundRadius) {
		this.roundRadius = roundRadius;
		postInvalidate();
	}
	
	/**
	 * 设置边线宽度
	 */
	public void setRoundBorderSize(float roundBorderSize) {
		this.roundBorderSize = roundBorderSize;
		postInvalidate();
	}
	
	/**
	 * 设置边线颜色
	 */
	public void setRoundBorderColor(int roundBorderColor) {
		this.roundBorderColor = roundBorderColor;
		postInvalidate();
	}
	
	/**
	 * 设置外边线宽度
	 */
	public void setRoundBorderBorderSize(float roundBorderBorderSize) {
		this.roundBorderBorderSize = roundBorderBorderSize;
		postInvalidate();
	}
	
	/**
	 * 设置外边线颜色
	 */
	public void setRoundBorderBorderColor(int roundBorderBorderColor) {
		this.roundBorderBorderColor = roundBorderBorderColor;
		postInvalidate();
	}
	
	/**
	 * 设置圆角显示
	 */
	public void setRoundType(int roundType) {
		this.roundType = roundType;
		postInvalidate();
	}
}
