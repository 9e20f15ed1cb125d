/*
 * Animator listener whose kind, set at construction, picks what start, end and cancel do to the
 * target. Kind 0 resets an ActionBarOverlayLayout on end or cancel; kind 1 forwards start and end
 * to an AnimationSet's listeners; kind 2 ends a Transition and detaches; kind 3 disables a zzu
 * target and its b while running, and re-enables both on end or cancel. Each target must be the
 * type its kind casts to, or a ClassCastException follows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.ads.internal.overlay.zzu;

import java.util.ArrayList;

public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public ActionAnimatorListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                // Cancel and end both run this reset, since a cancelled Animator also reports end;
                // the second run just repeats the same assignments.
                actionBarOverlayLayout.x = null;
                actionBarOverlayLayout.l = false;
                return;
            case 3:
                zzu overlay = (zzu) target;
                overlay.setEnabled(true);
                overlay.b.setEnabled(true);
                return;
            default:
                // Kinds 1 and 2 fall through to the adapter's empty cancel; their end handler
                // still runs after a cancel.
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        int i = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.x = null;
                actionBarOverlayLayout.l = false;
                return;
            case 1:
                AnimationSet animationSet = (AnimationSet) target;
                // Iterates a copy so a listener that adds or removes listeners during the callback
                // does not change the loop; the AnimationSet itself is passed, not the inner
                // animator.
                ArrayList arrayList = new ArrayList(animationSet.listeners);
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    ((AnimationListener) obj).onAnimationEnd(animationSet);
                }
                return;
            case 2:
                ((Transition) target).end();
                // Detaches so a reused animator no longer ends this Transition again.
                animator.removeListener(this);
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here, so its target must be a zzu.
                zzu overlay = (zzu) target;
                overlay.setEnabled(true);
                overlay.b.setEnabled(true);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        int i = 0;
        switch (kind) {
            case 1:
                AnimationSet animationSet = (AnimationSet) target;
                ArrayList arrayList = new ArrayList(animationSet.listeners);
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    ((AnimationListener) obj).onAnimationStart(animationSet);
                }
                return;
            case 3:
                zzu overlay = (zzu) target;
                overlay.setEnabled(false);
                overlay.b.setEnabled(false);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
