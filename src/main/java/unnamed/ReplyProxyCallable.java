/*
 * Callable whose result depends on kind. Kind 0 returns the stored value unchanged. Any other kind
 * casts the value to JsReplyProxyBoundaryInterface and wraps it in a new ReplyProxyAdapter on
 * every call.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyCallable implements Callable {
    public final int kind;
    public final Object value;

    public ReplyProxyCallable(int c, Object v) {
        this.kind = c;
        this.value = v;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return new ReplyProxyAdapter((JsReplyProxyBoundaryInterface) this.value);
        }
    }
}
