/*
 * Exposes any ListenableFuture as a FluentFuture by forwarding listeners, cancellation, completion
 * checks, both forms of get, and toString to the wrapped future. The wrapper holds no state of its
 * own, so results, cancellation and listener executors all belong to the wrapped future.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WrappedFluentFuture extends FluentFuture {
    public final ListenableFuture future;

    public WrappedFluentFuture(ListenableFuture listenableFuture) {
        // A null future fails here with a NullPointerException rather than on the first forwarded
        // call.
        this.future = Preconditions.checkNotNull(listenableFuture);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the wrapped future itself, which affects every other
        // holder of that future.
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        // The wrapper prints exactly like the wrapped future.
        return this.future.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }
}
