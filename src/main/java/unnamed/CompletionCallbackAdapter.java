package unnamed;

/**
 * Passes a statistics backend's result on to a CompletionCallback, if there is one.
 */
public final class CompletionCallbackAdapter implements CompletionCallback {

    public final CompletionCallback callback;

    public CompletionCallbackAdapter(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(Object result, boolean success) {
        if (callback != null) {
            callback.onCompleted(result, success);
        }
    }
}
