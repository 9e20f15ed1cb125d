/*
 * Checked exception that only wraps a cause; DEFAULT_CODE is the constant zero.
 */
package unnamed;

public final class ExceptionWrapper extends Exception {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public ExceptionWrapper(Throwable cause) {
        super(cause);
    }
}
