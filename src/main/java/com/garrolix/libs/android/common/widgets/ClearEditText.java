/*
 * Edit text that shows a clear icon at its end while it holds text, and empties itself when a tap
 * lands on that icon. It listens to its own text changes, so every edit re-runs updateClearIcon,
 * which swaps only the end compound drawable.
 */
package com.garrolix.libs.android.common.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input with a clear button at its end, shown while it holds text; tapping it empties the
 * input.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    public Drawable clearIcon = null;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        // The icon is a square of the text size, e.g. 16px text gives 16x16, which also sets the
        // hit width used in onTouchEvent.
        clearIcon.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(this);
        updateClearIcon();
    }

    public void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Relative drawables are ordered start, top, end, bottom; the other three keep whatever
        // was set.
        setCompoundDrawablesRelative(drawables[0], drawables[1], length() > 0 ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift counts, within one icon width of the right padding edge: width 500,
        // right padding 20, icon 40 gives a hit zone from x 440. Clearing fires afterTextChanged,
        // which hides the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon();
    }
}
