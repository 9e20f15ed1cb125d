/*
 * Adapts a callback to a no-argument function: invoke runs one of the callback's methods, picked
 * by kind, and always returns the unit value.
 */
package unnamed;

public final class ActionInvoker extends ValueHolder2 implements NoArgFunction {
    public final int kind;

    public final androidx.activity.a callback;

    public ActionInvoker(androidx.activity.a callback, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        androidx.activity.a callback = this.callback;

        // Kind 1 calls b(). Kind 0, kind 2 and every other value fall through to c().
        switch (kind) {
            case 0:
                callback.c();
                return result;
            case 1:
                callback.b();
                return result;
            case 2:
            default:
                callback.c();
                return result;
        }
    }
}
