/*
 * Implements BaseTransitionImpl over android.transition objects, which arrive typed as Object and
 * are cast where they are used. The methods clone transitions, combine them into TransitionSets,
 * attach listeners and epicenter callbacks, and manage target views. Target handling walks nested
 * sets recursively and touches only leaf transitions that have no id, name or type constraints.
 * setTargets and setTargetsFromList expect a TransitionSet.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionImpl extends BaseTransitionImpl {
    @Override
    public final boolean canHandle(Object obj) {
        return obj instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        // A null input gives null instead of throwing.
        return obj != null ? ((Transition) obj).clone() : null;
    }

    @Override
    public final Object wrapWithSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    /**
     * The first two transitions play one after the other when both exist; otherwise whichever one
     * is non-null is used. The third then runs together with that result in a new set, since a
     * TransitionSet plays its children together by default. Example: A, B and C give
     * set(sequential(A, B), C), while A, null and null return A itself.
     */
    @Override
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        Transition transition4 = null;
        if (transition != null && transition2 != null) {
            transition4 = new TransitionSet()
                    .addTransition(transition)
                    .addTransition(transition2)
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        } else if (transition != null) {
            transition4 = transition;
        } else if (transition2 != null) {
            transition4 = transition2;
        }
        if (transition3 == null) {
            return transition4;
        }
        TransitionSet transitionSet = new TransitionSet();
        if (transition4 != null) {
            transitionSet.addTransition(transition4);
        }
        transitionSet.addTransition(transition3);
        return transitionSet;
    }

    /**
     * Unlike mergeTransitions, all three transitions run in parallel and nulls are skipped. An
     * empty set is returned when all three are null.
     */
    @Override
    public final Object mergeTransitionsTogether(Object obj, Object obj2, Object obj3) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        if (obj2 != null) {
            transitionSet.addTransition((Transition) obj2);
        }
        if (obj3 != null) {
            transitionSet.addTransition((Transition) obj3);
        }
        return transitionSet;
    }

    @Override
    public final void addTransitionListener(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new HideViewTransitionListener(view, arrayList));
    }

    @Override
    public final void setSharedElementListener(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2, Object obj4, ArrayList arrayList3) {
        ((Transition) obj).addListener(new SharedElementTransitionListener(this, obj2, arrayList, obj3, arrayList2, obj4, arrayList3));
    }

    /**
     * A null view is ignored. Otherwise the view's bounds, as filled by getViewBounds, are
     * captured into a new Rect for a mode 0 epicenter callback.
     */
    @Override
    public final void setEpicenter(View view, Object obj) {
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            BaseTransitionImpl.getViewBounds(rect, view);
            transition.setEpicenterCallback(new ModeEpicenterCallback(0, rect));
        }
    }

    /**
     * The caller's Rect is passed with mode 1; a null transition is ignored.
     */
    @Override
    public final void setEpicenterRect(Object obj, Rect rect) {
        if (obj != null) {
            ((Transition) obj).setEpicenterCallback(new ModeEpicenterCallback(1, rect));
        }
    }

    /**
     * The CancelSignal is not used; only the runnable is attached.
     */
    @Override
    public final void addCompletionListener(Object obj, CancelSignal signal, Runnable completionListener) {
        ((Transition) obj).addListener(new EndActionTransitionListener(completionListener));
    }

    /**
     * Rebuilds the set's own targets as the full view trees of every listed view, plus view
     * itself. It then appends view to the caller's list, which is changed in place, and gives the
     * whole list to untargeted leaf transitions through addTargets.
     */
    @Override
    public final void setTargets(Object obj, View view, ArrayList arrayList) {
        Transition transition = (TransitionSet) obj;
        List<View> targets = transition.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BaseTransitionImpl.addViewTree(targets, (View) arrayList.get(i));
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(transition, arrayList);
    }

    /**
     * A null set is ignored. Otherwise the set's own targets become exactly the second list before
     * the swap is pushed down to its children.
     */
    @Override
    public final void setTargetsFromList(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            List<View> targets = transitionSet.getTargets();
            targets.clear();
            targets.addAll(arrayList2);
            replaceTargetsRecursively(transitionSet, arrayList, arrayList2);
        }
    }

    /**
     * Recurses through nested sets. An unconstrained leaf is retargeted only when its targets have
     * the same size as the first list and contain all of it: every view of the second list is
     * added, then every view of the first list is removed. A null second list adds nothing.
     */
    public final void replaceTargetsRecursively(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                replaceTargetsRecursively(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            }
        } else if (!hasTargetConstraints(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                int size = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget((View) arrayList2.get(i2));
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget((View) arrayList.get(size2));
                }
            }
        }
    }

    /**
     * Leaves that already have targets, or any id, name or type constraint, keep them. Only fully
     * untargeted leaves receive the list, and a null transition is ignored.
     */
    @Override
    public final void addTargets(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        if (transition != null) {
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                for (int i = 0; i < transitionCount; i++) {
                    addTargets(transitionSet.getTransitionAt(i), arrayList);
                }
            } else if (!hasTargetConstraints(transition) && BaseTransitionImpl.isNullOrEmpty(transition.getTargets())) {
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget((View) arrayList.get(i2));
                }
            }
        }
    }

    @Override
    public final void addTarget(View view, Object obj) {
        if (obj != null) {
            ((Transition) obj).addTarget(view);
        }
    }

    /**
     * Through TransitionManager, the transition animates the changes made to sceneRoot's hierarchy
     * in the next frame.
     */
    @Override
    public final void beginDelayedTransition(ViewGroup sceneRoot, Object obj) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) obj);
    }

    /**
     * True when any of the target ids, names or types is non-empty; both target walks skip such
     * transitions.
     */
    public static boolean hasTargetConstraints(Transition transition) {
        return (BaseTransitionImpl.isNullOrEmpty(transition.getTargetIds()) && BaseTransitionImpl.isNullOrEmpty(transition.getTargetNames())
                && BaseTransitionImpl.isNullOrEmpty(transition.getTargetTypes())) ? false : true;
    }
}
