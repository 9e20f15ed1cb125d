/*
 * Forwards each child-fragment attach notification to the wrapped fragment's onAttachFragment, so
 * the parent fragment sees its children.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentCallbacks {
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void attachFragment(Fragment childFragment) {
        fragment.onAttachFragment(childFragment);
    }
}
