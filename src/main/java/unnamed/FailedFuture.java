/*
 * Holds a failure Throwable; the constructor's getClass() call throws NullPointerException when it
 * is null.
 */
package unnamed;

public final class FailedFuture {
    public final Throwable exception;

    static {
        new FailedFuture(new FutureException("Failure occurred while trying to finish a future.", 1));
    }

    public FailedFuture(Throwable exception) {
        boolean enabled = FutureFlags.ENABLED;
        exception.getClass();
        this.exception = exception;
    }
}
