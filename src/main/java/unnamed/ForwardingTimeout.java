/*
 * IoTimeout that passes every shown call straight to a delegate, so all deadline and timeout state
 * lives in the delegate. The delegate field is public and not final, so another timeout can be
 * swapped in after construction.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public ForwardingTimeout(IoTimeout delegate) {
        // A null delegate is rejected at construction with a NullPointerException, so the
        // forwarding methods skip null checks.
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new NullPointerException("delegate == null");
    }

    @Override
    public final IoTimeout clearDeadline() {
        // These calls return the delegate's own result rather than this wrapper, so chained calls
        // continue on the delegate.
        return this.delegate.clearDeadline();
    }

    @Override
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final IoTimeout deadline(long duration) {
        return this.delegate.deadline(duration);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final IoTimeout timeout(long timeout) {
        return this.delegate.timeout(timeout);
    }
}
