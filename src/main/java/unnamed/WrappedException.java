/*
 * Exception type that passes a code and cause straight to BaseException.
 */
package unnamed;

public final class WrappedException extends BaseException {
    public WrappedException(int m, Exception e) {
        super(m, e);
    }
}
