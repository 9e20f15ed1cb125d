/*
 * Per-fragment record of an index, four animation values, and a current and a maximum lifecycle
 * state.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentState {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int index;
    public Fragment fragment;
    public LifecycleState state;
    public LifecycleState maxState;

    /**
     * This constructor starts both state and maxState at RESUMED; the no-argument one leaves them
     * null.
     */
    public FragmentState(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
        LifecycleState resumed = LifecycleState.RESUMED;
        this.maxState = resumed;
        this.state = resumed;
    }

    public FragmentState() {
    }
}
