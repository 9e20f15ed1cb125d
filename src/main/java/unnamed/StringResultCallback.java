package unnamed;

/**
 * The outcome of a request, by kind. Kind 1, one upload: a complaint screenshot (extra, the file);
 * its address goes to the SplashHolder that uploads the next one. Kind 11, a new customer-service
 * chat id (ApiCallback kind 3): it goes to the ChatIdTask that opens the chat.
 */
public final class StringResultCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StringResultCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** url is the uploaded file's address when success is true; message says why not otherwise. */
    public void onResult(boolean success, String url, String message) {
        switch (kind) {
            default:
                ((SplashHolder) target).onCompleted(url, success);
        }
    }

    /** result is the new id when success is true, the failure's message otherwise. */
    public void onCompleted(Object result, boolean success) {
        ((ChatIdTask) target).resolve((String) result, success);
    }
}
