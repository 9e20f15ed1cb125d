/*
 * Lifecycle owner contract that also requires implementers to supply getOnBackPressedDispatcher.
 */
package unnamed;

public interface BackPressedHost extends LifecycleOwner {
    androidx.activity.a getOnBackPressedDispatcher();
}
