/*
 * Future view that applies a mapping function to the wrapped future's result on every get.
 * Cancellation and status calls pass straight through. The mapper runs again on each get call
 * rather than once.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MappedFuture
    implements Future {
  public final Future future;
  public final Function mapper;

  public MappedFuture(Future inner, Function mapper) {
    this.future = inner;
    this.mapper = mapper;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }

  @Override
  public final boolean isCancelled() {
    return future.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return future.isDone();
  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    Object source = future.get();
    return apply(source);
  }

  @Override
  public final Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    Object source = future.get(timeout, unit);
    return apply(source);
  }

  /**
   * Runtime exceptions and errors thrown by the mapper are wrapped in ExecutionException, so
   * callers handle them like a failure of the underlying task.
   */
  private Object apply(Object source) throws ExecutionException {
    try {
      return mapper.apply(source);
    } catch (RuntimeException | Error t) {
      throw new ExecutionException(t);
    }
  }
}
