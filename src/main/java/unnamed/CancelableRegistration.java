/*
 * Undoes one callback registration on a back-press dispatcher. It removes the callback from the
 * dispatcher's field b, clears c, drops this handle from the callback's cancellables, then runs
 * and clears the callback's enabledChangedCallback.
 */
package unnamed;

public final class CancelableRegistration implements CancelHandle {
    public final androidx.activity.a dispatcher;
    public final BackPressedCallback onBackPressedCallback;

    public CancelableRegistration(androidx.activity.a onBackPressedDispatcher, BackPressedCallback callback) {
        this.dispatcher = onBackPressedDispatcher;
        this.onBackPressedCallback = callback;
    }

    @Override
    public final void cancel() {
        this.dispatcher.b.remove(this.onBackPressedCallback);
        // c is cleared only when it holds this very callback, so another callback stored there
        // stays in place.
        if (ObjectChecks.areEqual(this.dispatcher.c, this.onBackPressedCallback)) {
            this.dispatcher.c = null;
        }
        this.onBackPressedCallback.cancellables.remove(this);
        NoArgFunction removeCancellable = this.onBackPressedCallback.enabledChangedCallback;
        // The function runs before the field is set to null; when the field is already null the
        // call is skipped.
        if (removeCancellable != null) {
            removeCancellable.invoke();
        }
        this.onBackPressedCallback.enabledChangedCallback = null;
    }
}
