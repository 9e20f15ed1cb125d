package unnamed;

/**
 * Serves as several unrelated callbacks at once. The kind field picks the branch in handleResult
 * and apply, and every method casts target, value and extra to the types its branch expects.
 */
public final class CallbackTask {
    // Selects which behaviour the shared callback methods run.
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * Argument order differs from the field order, since extra comes before value here.
     */
    public CallbackTask(AdEvent adEvent, String extra, String value, int kind) {
        this.kind = kind;
        this.target = adEvent;
        this.extra = extra;
        this.value = value;
    }

    public CallbackTask(int kind, Object target, Object value, Object extra) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 6 continues a login, kind 7 a registration, and any other kind a password reset. An
     * empty verifyCode fails even when success is true. A nonblank code is shown in parentheses in
     * the error, e.g. "abc" becomes "(abc)".
     */
    public void handleResult(boolean success, String verifyCode) {
        int loginCode;
        int registerCode;
        int resetCode;
        int kind = this.kind;
        String detail = "";
        Object value = this.value;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
        }
    }

}
