/*
 * One listener class whose behaviour depends on the kind passed to the constructor, with target
 * cast to a different type for each kind. Kind 1 reacts only to attach: it unregisters itself from
 * the target view and dispatches an attached event through ViewCompatApi. Kind 0 (DropdownPopup)
 * and every other kind (StandardPopup) react only to detach. They remove the popup's global layout
 * listener and then unregister from the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int c, Object obj) {
        this.kind = c;
        this.target = obj;
    }

    private void onViewIgnored(View view) {}

    private void onAttachIgnored(View view) {}

    private void onDetachIgnored(View view) {}

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                View targetView = (View) this.target;
                // The listener removes itself from the target view first, so it reacts only once
                // for that view.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatMaps.views;
                ViewCompatApi.dispatchAttached(targetView);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                DropdownPopup popup = (DropdownPopup) this.target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // A stored ViewTreeObserver can become dead, and calls on a dead observer
                    // throw. In that case a fresh observer is taken from the detaching view before
                    // the popup's layout listener is removed.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1:
                return;
            default:
                // This default branch repeats the kind 0 steps, but for a StandardPopup target.
                StandardPopup holder = (StandardPopup) this.target;
                ViewTreeObserver p = holder.treeObserver;
                if (p != null) {
                    if (!p.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
