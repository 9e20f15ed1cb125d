/*
 * Runs submitted tasks on a delegate ThreadPolicy while keeping at most maxParallelism workers
 * active. dispatch enqueues each task and then tries to claim a worker slot in the atomic
 * runningWorkers counter. A claimed slot takes one task from drainQueue and hands it to the
 * delegate wrapped in a DispatchRunnable. drainQueue gives a slot back only when the queue is
 * empty under the lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends ThreadPolicy implements Delay {
    /**
     * The field name string must match the volatile int declared below.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    private volatile int runningWorkers$volatile;
    public final ThreadPolicy delegate;
    public final int maxParallelism;
    public final TaskQueue queue;
    public final  Object lock;

    public LimitedDispatcher(ThreadPolicy threadPolicy, int parallelism) {
        this.delegate = threadPolicy;
        this.maxParallelism = parallelism;
        Delay delay = threadPolicy instanceof Delay ? (Delay) threadPolicy : null;
        if (delay == null) {
            int fallback = FallbackDelay.value;
        }
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void dispatch(DispatchContext coroutineContext, Runnable command) {
        this.queue.add(command);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
        // This is an unlocked fast path. Example: with maxParallelism 2 and two workers counted,
        // the task stays queued and the method returns.
        if (atomicIntegerFieldUpdater.get(this) >= this.maxParallelism) {
            return;
        }
        synchronized (this.lock) {
            // This repeats the check under the lock, because another thread may have taken the
            // last slot after the unlocked check.
            if (atomicIntegerFieldUpdater.get(this) >= this.maxParallelism) {
                return;
            }
            atomicIntegerFieldUpdater.incrementAndGet(this);
        }
        Runnable drainQueue = drainQueue();
        // Another worker may already have taken the queued task. In that case drainQueue has
        // released the slot, so nothing is dispatched.
        if (drainQueue == null) {
            return;
        }
        Runnable task = new DispatchRunnable(7, this, drainQueue);
        this.delegate.dispatch(this, task);
    }

    public final Runnable drainQueue() {
        while (true) {
            Runnable task = (Runnable) this.queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (this.lock) {
                // The slot is released and the queue size is then rechecked under the same lock. A
                // task added by a dispatch that saw the counter at its maximum is therefore not
                // left without a worker: the slot is reclaimed and polling starts again.
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }
}
