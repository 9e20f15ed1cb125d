/*
 * Static pass-throughs to a ViewGroup for its nested-scroll axes and its transition-group flag.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean transitionGroup) {
        viewGroup.setTransitionGroup(transitionGroup);
    }
}
