/*
 * Cache value reference that holds its value strongly. It is always active and never pending, has
 * a weight of 1, belongs to no entry, and is reused unchanged when copied.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class StrongReference implements CacheValueReference {

    public final Object referent;

    public StrongReference(Object referent) {
        this.referent = referent;
    }

    @Override
    public int weight() {
        // Each value counts as 1 unless a subclass overrides this, which is possible because
        // neither the class nor the method is final.
        return 1;
    }

    @Override
    public final Object awaitValue() {
        // Returns at once, because a strong reference is never pending.
        return get();
    }

    @Override
    public final Object get() {
        return referent;
    }

    @Override
    public final CacheEntryNode cacheEntry() {
        return null;
    }

    /**
     * Nothing to update when the value is replaced.
     */
    @Override
    public final void onValueReplaced(Object newValue) {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final CacheValueReference copyWith(ReferenceQueue queue, Object newValue, CacheEntryNode entry) {
        // The queue, new value and entry are ignored, and this same instance is returned.
        return this;
    }
}
