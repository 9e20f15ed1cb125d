/*
 * Continuation frame passed to a SuspendWorker's run. Its public fields are open for run to read
 * and write between calls. invokeSuspend stores the resumed value and calls run again with this
 * frame.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class ResumableContinuation extends BaseContinuation {
    public Object cursor;
    public final SuspendWorker body;
    public int flags;
    public Iterator iterator;
    public Object input;
    public Object state;
    public SuspendWorker frame;
    public WorkItem result;
    public Serializable error;

    public ResumableContinuation(SuspendWorker worker, BaseContinuation continuation) {
        super(continuation);
        this.body = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The top bit of flags is set before each re-entry; the other bits are left unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.body.run(this);
    }
}
