/*
 * Base for byte sources that read from the BufferedSource held in a shared ScoreAdInfo, and expose
 * that source's timeout through a ForwardingTimeout that can later be detached. Each read goes
 * straight to the buffered source. A read that fails marks the connection failed and releases
 * before the error propagates. Release is a one-way step on the shared state field: 5 becomes 6, 6
 * stays 6, and any other value throws.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractTimedSource implements ByteSource {
    public boolean closed;
    public final ScoreAdInfo state;
    public final ForwardingTimeout timeoutScope;

    public AbstractTimedSource(ScoreAdInfo scoreAdInfo) {
        this.state = scoreAdInfo;
        this.timeoutScope = new ForwardingTimeout(((BufferedSource) scoreAdInfo.source).timeout());
    }

    public final void release() {
        ScoreAdInfo scoreAdInfo = this.state;
        int current = scoreAdInfo.state;
        if (current == 6) {
            return;
        }
        if (current == 5) {
            ForwardingTimeout forwardingTimeout = this.timeoutScope;
            Timeout previous = forwardingTimeout.delegate;
            // Detaching first sends later timeout() calls to Timeout.NONE, while the old timeout's
            // deadline and timeout are cleared.
            forwardingTimeout.delegate = Timeout.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            scoreAdInfo.state = 6;
            return;
        }
        Checks.throwStateError(scoreAdInfo.state, "state: ");
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            ScoreAdInfo scoreAdInfo = this.state;
            // A null sink fails here with a NullPointerException before any read is attempted.
            sink.getClass();
            try {
                // Lets the IOException from the undeclared read be caught below.
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedSource) scoreAdInfo.source).read(sink, byteCount);
            } catch (IOException e) {
                ((NetConnection) scoreAdInfo.connection).markFailed();
                release();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeoutScope;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
