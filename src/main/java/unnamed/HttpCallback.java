package unnamed;

/**
 * Base of API reply handlers that pick their work by kind (UploadConfigCallback extends it), and
 * itself the handler of kind 1: the reply to the account ping (PingTask), which needs no handling.
 */
public class HttpCallback extends ISResponseCallback {
    public final int kind;
    public final Object target;

    public HttpCallback() {
        this(0, null);
    }

    public HttpCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(int id, Object result, String eMsg) {
    }
}
