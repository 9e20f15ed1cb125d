/*
 * Wraps a continuation so its delegate runs under a given context while thread-context elements
 * stay consistent across resumption. Unless the continuation's interceptor is a DispatcherBase,
 * the constructor captures thread state for the context into a per-instance ThreadLocal.
 * afterResume restores and clears that saved pair, then installs the delegate's context around
 * resumeWith and undoes it in finally.
 */
package unnamed;

public final class ThreadLocalContinuation extends ScopedContinuation {
    public final ThreadLocal threadContext;
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(ExecutionContext context, BaseContinuation continuation) {
        // UndispatchedMarker is added only when absent, so the context handed to the superclass
        // always carries it.
        super(context.get(UndispatchedMarker.INSTANCE) != null ? context : context.plus(UndispatchedMarker.INSTANCE), continuation);
        this.threadContext = new ThreadLocal();
        ExecutionContext continuationContext = continuation.context;
        if (continuationContext.get(ContextKeys.INTERCEPTOR) instanceof DispatcherBase) {
            return;
        }
        // Update followed by restore leaves the thread unchanged while capturing the returned
        // state, which is saved for afterResume.
        Object state = ThreadContextUtil.updateThreadContext(context, null);
        ThreadContextUtil.restoreThreadContext(context, state);
        saveThreadContext(context, state);
    }

    public final boolean tryRemoveThreadContext() {
        boolean z = this.threadLocalIsSet;
        ThreadLocal threadLocal = this.threadContext;
        boolean z2 = false;
        // Returns false only when a context was saved and this thread's slot is already empty. The
        // caller in afterResume then skips its own restore.
        if (z && threadLocal.get() == null) {
            z2 = true;
        }
        threadLocal.remove();
        return !z2;
    }

    public final void saveThreadContext(ExecutionContext context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadContext.set(new ContextPair(context, obj));
    }

    @Override
    public final void afterResume(Object obj) {
        ThreadLocalContinuation threadLocalContinuation;
        boolean z = this.threadLocalIsSet;
        ThreadLocal threadLocal = this.threadContext;
        if (z) {
            ContextPair contextPair = (ContextPair) threadLocal.get();
            if (contextPair != null) {
                ThreadContextUtil.restoreThreadContext((ExecutionContext) contextPair.first, contextPair.second);
            }
            threadLocal.remove();
        }
        Object result = ResultUtil.recoverResult(obj);
        Resumable delegate = this.delegate;
        ExecutionContext context = delegate.getContext();
        Object state = ThreadContextUtil.updateThreadContext(context, null);
        if (state != ThreadContextUtil.NO_THREAD_ELEMENTS) {
            threadLocalContinuation = CoroutineUtil.updateUndispatchedCompletion(delegate, context, state);
        } else {
            threadLocalContinuation = null;
        }
        try {
            this.delegate.resumeWith(result);
        } finally {
            if (threadLocalContinuation == null || threadLocalContinuation.tryRemoveThreadContext()) {
                ThreadContextUtil.restoreThreadContext(context, state);
            }
        }
    }
}
