/*
 * Serves three kinds of targets with one layout-change listener, picked by the kind paired with
 * the target at construction. Kind 0 forwards the event to a static CarouselLayoutManager method.
 * Kind 1 repositions a showing popup when the view changes size. Any other kind decides whether an
 * AdaptiveLayout should be compact and posts follow-up LayoutTasks. The target must match its
 * kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;

    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                CarouselLayoutManager.e((CarouselLayoutManager) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                PopupHostView host = (PopupHostView) target;

                int margin = host.popupMargin;
                PopupWindow popup = host.popupWindow;
                // Moves that keep the same width and height are ignored; the popup must also be
                // showing.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popup.isShowing()) {
                    // updatePopup runs first, so the offsets below read the popup's size after it.
                    host.updatePopup();
                    // The x offset puts the popup's right edge margin pixels inside the host's
                    // width; for example, 400 − 150 − 8 = 242. The y offset lifts it by its own
                    // height plus the margin, and −1 for width and height keeps its current size.
                    popup.update(view,
                            host.getWidth() - popup.getWidth() - margin,
                            -popup.getHeight() - margin,
                            -1,
                            -1);
                }
                return;

            default:
                AdaptiveLayout host2 = (AdaptiveLayout) target;

        View view2 = host2.root;
        // Content box of the root: its size minus padding on both sides.
        int iWidth2 = view2.getWidth() - view2.getPaddingLeft() - view2.getPaddingRight();
        int iHeight2 = view2.getHeight() - view2.getPaddingBottom() - view2.getPaddingTop();
        View view3 = host2.header;
        int iC3 = AdaptiveLayout.widthWithMargins(view3);
        int i32 = 0;
        int iPaddingRight = 0;
        if (view3 != null) {
            iPaddingRight = view3.getPaddingLeft() + view3.getPaddingRight();
        }
        // Header width with margins, minus its horizontal padding; the padding term is 0 when
        // there is no header.
        int i9 = iC3 - iPaddingRight;
        int iHeight3 = 0;
        if (view3 != null) {
            iHeight3 = view3.getHeight();
            ViewGroup.LayoutParams layoutParams3 = view3.getLayoutParams();
            if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
                iHeight3 += marginLayoutParams3.topMargin + marginLayoutParams3.bottomMargin;
            }
        }
        int iPaddingBottom2 = 0;
        if (view3 != null) {
            iPaddingBottom2 = view3.getPaddingTop() + view3.getPaddingBottom();
        }
        // Header height with vertical margins, minus its vertical padding. Both terms are 0
        // without a header.
        int i10 = iHeight3 - iPaddingBottom2;
        // The width needed is the larger of the header's and the leading plus trailing views'
        // widths.
        int iMax3 = Math.max(i9, AdaptiveLayout.widthWithMargins(host2.leadingView) + AdaptiveLayout.widthWithMargins(host2.trailingView));
        View view4 = host2.footer;
        // Footer height with margins when present, otherwise 0.
        if (view4 != null) {
            int iHeight4 = view4.getHeight();
            ViewGroup.LayoutParams layoutParams4 = view4.getLayoutParams();
            if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
                i32 = marginLayoutParams4.bottomMargin + marginLayoutParams4.topMargin + iHeight4;
            } else {
                i32 = iHeight4;
            }
        }
        // Compact when the content width is at most the needed width, or the content height is at
        // most the header height plus twice the footer height. For example, a content height of
        // 500 with header 100 and footer 200 gives 500 ≤ 500, so compact.
        boolean z3 = iWidth2 <= iMax3 || iHeight2 <= (i32 * 2) + i10;
        // Only a change in the flag posts LayoutTask kind 1, so repeated layouts with the same
        // outcome post nothing; posting runs it after the current pass.
        if (host2.compact != z3) {
            host2.compact = z3;
            view.post(new LayoutTask(host2, 1));
        }
        // Checked after the flag update, so a width change posts LayoutTask kind 2 only when the
        // new state is not compact.
        if ((right - left != oldRight - oldLeft) && !host2.compact) {
            view.post(new LayoutTask(host2, 2));
        }
                return;
        }
    }
}
