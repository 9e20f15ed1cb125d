/*
 * Wraps one animation so that a view being removed from container stays in a pending view
 * transition until the animation finishes, and then ends that transition. The constructor posts
 * this object to the container. Once the wrapped animation completes, getTransformation also
 * registers it through ViewPreDrawHelper, and both paths lead to run. Every frame sets keepAlive,
 * while run clears it and reposts itself. So the transition ends once the animation is done, or
 * once a whole post cycle passes without any frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DeferredEndAnimationSet extends AnimationSet implements Runnable {
    public final ViewGroup container;
    public boolean animationDone;
    public boolean transitionEnded;

    public boolean keepAlive = true;
    public final View target;

    public DeferredEndAnimationSet(Animation animation, ViewGroup container, View viewToRemove) {
        super(false);
        this.container = container;
        this.target = viewToRemove;
        addAnimation(animation);
        container.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation) {
        this.keepAlive = true;
        if (animationDone) {
            // After completion this keeps returning true until run has ended the transition, then
            // false.
            return !transitionEnded;
        }

        if (!super.getTransformation(j, transformation)) {
            animationDone = true;
            ViewPreDrawHelper.addPreDrawListener(container, this);
        }

        return true;
    }

    @Override
    public final void run() {
        if (animationDone || !keepAlive) {
            container.endViewTransition(target);
            transitionEnded = true;
        } else {
            keepAlive = false;
            container.post(this);
        }
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        keepAlive = true;

        if (animationDone) {
            return !transitionEnded;
        }

        if (!super.getTransformation(j, transformation, f)) {
            animationDone = true;
            ViewPreDrawHelper.addPreDrawListener(container, this);
        }

        return true;
    }
}
