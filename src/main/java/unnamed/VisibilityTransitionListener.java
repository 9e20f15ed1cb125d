/*
 * Keeps layout suppression on the container in step with a transition. Suppression is lifted on
 * pause, cancel and end and restored on resume, and the listener detaches itself when the
 * transition ends.
 */
package unnamed;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends TransitionListenerBase {
    public boolean cancelled;
    public final ViewGroup container;

    public VisibilityTransitionListener(ViewGroup container) {
        cancelled = false;
        this.container = container;
    }

    @Override
    public final void onTransitionEnd(CustomTransition transition) {
        // After a cancel, which has already lifted suppression, the end callback only removes the
        // listener.
        if(!cancelled) {
            ViewGroupHelper.suppressLayout(container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(CustomTransition transition) {
        ViewGroupHelper.suppressLayout(container, false);
        cancelled = true;
    }

    @Override
    public final void onTransitionPause(CustomTransition transition) {
        ViewGroupHelper.suppressLayout(container, false);
    }

    @Override
    public final void onTransitionResume(CustomTransition transition) {
        ViewGroupHelper.suppressLayout(container,  true);
    }
}
