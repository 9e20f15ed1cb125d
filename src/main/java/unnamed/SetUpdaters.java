/*
 * Holds the atomic field updaters for a CollectingState's Set field "i" and int field "j". These
 * give a lock-free one-time publish of a set and a shared countdown.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SetUpdaters extends StateUpdater {
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CollectingState.class, Set.class, "i");
    public static final AtomicIntegerFieldUpdater countUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CollectingState.class, "j");

    @Override
    public final void casWaiters(CollectingFuture future, Set set) {
        // only stores the set while the field is still empty
        do {
        } while (!stateUpdater.compareAndSet(future, null, set) && stateUpdater.get(future) == null);
    }

    @Override
    public final int decrementCount(CollectingFuture future) {
        // Returns the count after decrementing, so a result of 0 marks the last decrement.
        return countUpdater.decrementAndGet(future);
    }

}
