/*
 * RunnableTask that runs a Callable on behalf of a CallableFuture and feeds the outcome back into
 * it. A value goes to zza; a failure is unwrapped or turned into a cancellation before zzb. In
 * both paths the future's task field is cleared before the future is completed. isTaskDone reads
 * the future's own done state.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ListenableCallTask extends RunnableTask {
    public final Callable callable;
    public final CallableFuture future;
    public final Executor executor;
    public final CallableFuture owner;

    public ListenableCallTask(CallableFuture callableFuture, Callable callable, Executor executor) {
        super(1);
        this.owner = callableFuture;
        this.future = callableFuture;
        // getClass makes a null executor throw NullPointerException at construction.
        executor.getClass();
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }

    @Override
    public final void onTaskSuccess(Object obj) {
        this.future.task = null;
        this.owner.zza(obj);
    }

    @Override
    public final void onTaskFailure(Throwable error) {
        this.future.task = null;
        // An ExecutionException is unwrapped so the future fails with its cause. A
        // CancellationException cancels the future without interrupting it. Any other error goes
        // to zzb unchanged.
        if (error instanceof ExecutionException) {
            this.future.zzb(((ExecutionException) error).getCause());
        } else if (error instanceof CancellationException) {
            this.future.cancel(false);
        } else {
            this.future.zzb(error);
        }
    }

    @Override
    public final boolean isTaskDone() {
        // A future cancelled or completed elsewhere also makes this task report done.
        return this.future.isDone();
    }

    @Override
    public final Object runTask() throws Exception {
        return this.callable.call();
    }
}
