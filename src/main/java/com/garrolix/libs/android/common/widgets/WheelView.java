/*
 * Shows a list of strings as a vertical picker wheel, with rows spaced itemHeight apart and
 * shifted by scrollOffset. A drag moves scrollOffset directly. On release, a VelocityTracker
 * reading goes to smoothScrollBy, which starts a Scroller animation toward a whole row.
 * computeScroll then steps that animation, clamps the offset and derives selectedPosition from it.
 * measureItems must run after the paint's text size is set, since itemHeight and contentHeight
 * come from it.
 */
package com.garrolix.libs.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.garrolix.libs.android.common.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemSelectedListener;

public class WheelView extends View {
	public float viewWidth = 0;
	public float viewHeight = 0;
	public int textColor = 0xffafafaf;
	public int lineColor = 0xffc5c5c5;
	public int selectedTextColor = 0xff313131;
	public int textSize = 46;
	public int lineSize = 2;
	public float itemHeight = 0;
	public int itemPaddingTop = 10;
	public int itemPaddingBottom = 10;
	public float scrollSpeedFactor = 0;
	public final Paint paint = new Paint();
	public List<String> items = new ArrayList<String>();
	/**
	 * Zero centres row 0, and row i is centred at -i*itemHeight; clampOffset keeps the value in
	 * that range.
	 */
	public float scrollOffset = 0;
	public float contentHeight = 0;
	public Scroller scroller = null;
	public boolean snapPending = true;
	public float lastTouchY = 0;
	public int selectedPosition = 0;
	public final VelocityTracker velocityTracker;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		velocityTracker = VelocityTracker.obtain();
		// Without attrs, scrollSpeedFactor stays 0, which onTouchEvent treats as a factor of 1.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					new int[] { android.R.attr.textSize });
			textSize = a.getDimensionPixelSize(0, 46);
			a.recycle();
			
			a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonAttrs, 0, 0);
			lineSize = a.getDimensionPixelSize(R.styleable.CommonAttrs_lineSize, 2);
			a.recycle();
			
			a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, 0, 0);
			textColor = a.getColor(R.styleable.WheelView_textItemColor, 0xffafafaf);
			selectedTextColor = a.getColor(R.styleable.WheelView_textItemColor, 0xff313131);
			lineColor = a.getColor(R.styleable.WheelView_textItemColor, 0xffc5c5c5);
			a.getDimensionPixelSize(R.styleable.WheelView_itemSpace, 2);
			itemPaddingTop = a.getDimensionPixelSize(R.styleable.WheelView_itemPaddingTop, 10);
			itemPaddingBottom = a.getDimensionPixelSize(R.styleable.WheelView_itemPaddingBottom, 10);
			a.getDimensionPixelSize(R.styleable.WheelView_itemPaddingLeft, 0);
			a.getDimensionPixelSize(R.styleable.WheelView_itemPaddingRight, 0);
			scrollSpeedFactor = a.getFloat(R.styleable.WheelView_scrollSpeedFactor, 0.1f);
			a.recycle();
		}
		
		paint.setTextSize(textSize);
		paint.setAntiAlias(true);

		scroller = new Scroller(context);

		measureItems();
	}

	/**
	 * Every row gets the same height: the bounds of a fixed sample string plus the item paddings.
	 * For example, 34px text with 10+10 padding gives 54. contentHeight is that height times the
	 * row count, plus vertical padding.
	 */
	public final void measureItems() {
		// Measure
		Rect r = new Rect();
		this.paint
				.getTextBounds("\u661F\u671F", 0, "\u661F\u671F".length(), r);
		float th = r.height();

		// ItemHeight
		itemHeight = itemPaddingTop + itemPaddingBottom + th;

		// Size
		int paddingTop = getPaddingTop();
		int paddingBottom = getPaddingBottom();
		int paddingRight = getPaddingRight();
		int paddingLeft = getPaddingLeft();
		contentHeight = itemHeight * items.size() + paddingTop + paddingBottom;
	}

	/**
	 * Limits an offset to the range from maxOffset to 0, where maxOffset centres the last row:
	 * with itemHeight 60, five rows and no padding it is -240. The lower bound is truncated to an
	 * int.
	 */
	public final float clampOffset(float offset) {
		// 首位置
		if (offset > 0) {
			offset = 0;
		}

		// 尾位置
		float maxOffset = -itemHeight * items.size() - getPaddingTop()
				- getPaddingBottom() + itemHeight;

		if (offset < maxOffset) {
			offset = (int) maxOffset;
		}

		return offset;
	}

	/**
	 * 修正选择项
	 * 
	 * @param offset
	 */
	public final void smoothScrollBy(float offset) {
		// Rounds the target offset to the nearest whole row and animates there over 1000ms: for
		// scrollOffset -130, offset 0 and itemHeight 60, position is round(-2.17) = -2, so value
		// is 10 and the wheel moves to -120.
		int position = Math.round((scrollOffset + offset) / itemHeight);
		float value = position * itemHeight - scrollOffset;
		snapPending = true;

		scroller.startScroll(0, (int) scrollOffset, 0, (int) value, 1000);
		postInvalidate();
	}

	@Override
	public final void computeScroll() {
		if (scroller.computeScrollOffset()) {
			// Each step is clamped, and postInvalidate keeps computeScroll running until the
			// Scroller finishes; the int cast truncates, so -130 with itemHeight 60 selects row 2.
			scrollOffset = clampOffset(scroller.getCurrY());
			this.selectedPosition = (int) -(scrollOffset / itemHeight);
			postInvalidate();
		} else if (snapPending) {
			snapPending = false;
			this.selectedPosition = (int) -(scrollOffset / itemHeight);
		}
		super.computeScroll();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		float viewMiddleHeight = viewHeight / 2;
		float viewMiddleWidth = viewWidth / 2;
		float maxTextHeight = 0;

		Paint p = paint;
		// topHeight is row 0's reference line, and each later row sits one itemHeight lower; a row
		// is drawn only while its line lies inside the view.
		float topHeight = viewMiddleHeight + scrollOffset;
		// Half the ascent, less 2px, is added to each row's line to get its baseline, which
		// roughly centres the text on that line.
		maxTextHeight = (int) -p.getFontMetrics().ascent / 2 - 2;

		// Text
		p.setColor(textColor);
		float itemy = topHeight;
		for (int i = 0; i < items.size(); i++) {
			if (itemy >= 0 && itemy <= viewHeight) {
				String item = items.get(i).toString();
				float x = (viewMiddleWidth - p.measureText(item) / 2);
				float y = itemy + maxTextHeight;
				canvas.drawText(item, x, y, p);
			}
			itemy += itemHeight;
		}
		
		// Redrawing every row in selectedTextColor, clipped to the centre band, colours only the
		// part inside the band, so a row straddling a line shows in both colours.
		canvas.save();
		int l = getPaddingLeft();
		int t = (int) (viewMiddleHeight-itemHeight/2);
		int r = (int) (viewWidth-getPaddingRight());
		int b = (int) (viewMiddleHeight+itemHeight/2);
		canvas.clipRect(new Rect(l, t, r, b));
		p.setColor(selectedTextColor);
		float itemy2 = topHeight;
		for (int i = 0; i < items.size(); i++) {
			if (itemy2 >= 0 && itemy2 <= viewHeight) {
				String item = items.get(i).toString();
				float x = (viewMiddleWidth - p.measureText(item) / 2);
				float y = itemy2 + maxTextHeight;
				canvas.drawText(item, x, y, p);
			}
			itemy2 += itemHeight;
		}
		canvas.restore();
		
		// Lines
		p.setColor(lineColor);
		p.setStrokeWidth(lineSize);
		float l1y = viewMiddleHeight - itemHeight / 2;
		canvas.drawLine(getPaddingLeft(), l1y, viewWidth - getPaddingRight(), l1y, p);
		float l2y = viewMiddleHeight + itemHeight / 2;
		canvas.drawLine(getPaddingLeft(), l2y, viewWidth - getPaddingRight(), l2y, p);
	}

	/**
	 * Without an exact size, the wheel asks for its widest item plus horizontal padding, and for
	 * nine rows plus vertical padding; AT_MOST caps each at the offered size.
	 */
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		measureItems();

		int width = getPaddingLeft() + getPaddingRight();
		for (int i = 0; i < items.size(); i++) {
			width = Math.max(width, (int) Math.ceil(paint.measureText(items.get(i)))
					+ getPaddingLeft() + getPaddingRight());
		}
		int height = (int) (getPaddingTop() + 9 * itemHeight
				+ getPaddingBottom());

		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			width = Math.min(width, widthSize);
		}

		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(height, heightSize);
		}

		setMeasuredDimension(width, height);
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// onDraw centres with viewWidth and viewHeight, which are set only here, so they stay 0
		// until the first layout.
		viewWidth = w;
		viewHeight = h;
		measureItems();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		velocityTracker.addMovement(event);

		float y = event.getY();
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastTouchY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = (int) (y - lastTouchY);
			scrollOffset += deltaY;
			scrollOffset = clampOffset((int) scrollOffset);
			smoothScrollBy(0);
			lastTouchY = y;
			postInvalidate();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			// computeCurrentVelocity gives pixels per unitsPerSeconds ms, so the default factor
			// 0.1 yields pixels per 100ms, and that number is then used as a scroll distance.
			// Speeds under 50 are ignored, and the distance is limited so the target stays between
			// -contentHeight and 0.
			int unitsPerSeconds = (int) (1000 * (
					(this.scrollSpeedFactor<=0) ? 1 : this.scrollSpeedFactor ));
			velocityTracker.computeCurrentVelocity(unitsPerSeconds);
			int yVelocity = (int) velocityTracker.getYVelocity();
			if (Math.abs(yVelocity) >= 50) {
				if (yVelocity + scrollOffset < -contentHeight) {
					yVelocity = (int) (-contentHeight - scrollOffset);
				}
				float offset = yVelocity + scrollOffset;
				if (offset > 0) {
					yVelocity = (int) (0 - scrollOffset);
				}
				smoothScrollBy(yVelocity);
			}
			break;
		}
		postInvalidate();
		return true;
	}

	
	public void setItems(List<String> items) {
		this.items = items;
		// Re-applying the selection clamps it to the new list; requestLayout is needed because
		// width and contentHeight depend on the items.
		setSelectedPosition(selectedPosition);
		
		requestLayout();
		postInvalidate();
	}
	
	public void setOnItemSelectedListener(OnItemSelectedListener l) {
		// The listener is not stored
	}
	
	/**
	 * Jumps without animation. The position is clamped to the range 0 to size-1, and an empty list
	 * gives 0. For example, row 3 with itemHeight 60 sets scrollOffset to -180.
	 */
	public void setSelectedPosition(int position) {
		if (position >= items.size()) {
			position = items.size() - 1;
		}
		if (position < 0) {
			position = 0;
		}
		this.selectedPosition = position;
		float offset = -position * itemHeight;
		scrollOffset = offset;
		postInvalidate();
	}

}
