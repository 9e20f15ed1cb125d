/*
 * When a context becomes available, gets the activity's delegate and prepares it. It then consumes
 * the saved state stored under "androidx:appcompat" and finally calls create.
 */
package unnamed;

public final class AppCompatSavedStateListener implements SavedStateCallback {

  public final AppCompatHost activity;

  public AppCompatSavedStateListener(AppCompatHost activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(LifecycleOwner owner) {
    AppCompatHost delegate = activity;
    DelegateHost activityDelegate = delegate.getDelegate();
    activityDelegate.prepare();
    // Runs after prepare and before create, so the consume happens between the two delegate steps.
    delegate.getSavedStateRegistry().consume("androidx:appcompat");
    activityDelegate.create();
  }
}
