package unnamed;

/**
 * A {@link Sink} which forwards calls to another. Useful for subclasses which
 * wrap another sink.
 */
public abstract class ForwardingSink implements Sink {

    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // Calling getClass() makes a null delegate throw NullPointerException here, at
        // construction, instead of on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    /** {@link #delegate} initialized in the constructor. */
    public final Sink _deprecated_delegate() {
        return delegate;
    }

    /** Returns the {@link Sink} that all method calls are delegated to. */
    public final Sink delegate() {
        return delegate;
    }

    @Override public void write(Buffer source, long byteCount) {
        // The same null check applies to source before it is forwarded.
        source.getClass();
        delegate.write(source, byteCount);
    }

    @Override public void flush() {
        delegate.flush();
    }

    @Override public Timeout timeout() {
        return delegate.timeout();
    }

    @Override public void close() {
        delegate.close();
    }

    @Override public String toString() {
        // Prints as the subclass's simple name with the delegate's text in parentheses.
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
