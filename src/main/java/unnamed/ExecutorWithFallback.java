/*
 * Wraps another Executor so that a task the delegate rejects is reported to a listener instead of
 * being thrown to the caller. The mode fixed at construction decides which type the stored
 * listener is cast to and which method receives the RejectedExecutionException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbr;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorWithFallback implements Executor {

    /**
     * 0 selects the SettableFutureHolder path; any other value selects the ExceptionCallback path.
     */
    public final int mode;
    public final Executor delegate;
    /**
     * Used here only through a cast chosen by mode, so the object passed in must match that mode.
     */
    public final ListenableFuture future;

    public ExecutorWithFallback(Executor executor, ListenableFuture executionCompletionListener, int i) {
        this.mode = i;
        this.delegate = executor;
        this.future = executionCompletionListener;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.mode) {
            case 0:
                try {
                    this.delegate.execute(runnable);
                } catch (RejectedExecutionException e) {
                    ((SettableFutureHolder) this.future).setException(e);
                }
                return;
            default: {
                // This cast runs before the delegate is called, so a listener of the wrong type
                // fails even when the task would have been accepted.
                zzhbr callback = (ExceptionCallback) this.future;
                try {
                    this.delegate.execute(runnable);
                } catch (RejectedExecutionException e2) {
                    callback.zzb(e2);
                }
                return;
            }
        }
    }
}
