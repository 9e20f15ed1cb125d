/*
 * Map-backed store that keeps an optional, softly referenced HashMultiset of the map's values and
 * uses it to answer createKeySet with the distinct values. The multiset is built lazily from
 * store.values(). The garbage collector may drop it at any time, and the next call then rebuilds
 * it. While it is alive, addEntry and removeEntry update it alongside the map, so it keeps
 * counting each value.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SoftCountingMultimap extends AbstractMapStore {
    /**
     * The field is transient, so a deserialized copy starts without a cache and rebuilds it on
     * demand.
     */
    public transient SoftReference cache;

    @Override
    public final Set createCollection(Object key) {
        return new KeyedSetView(this, this.store, key, key, 1);
    }

    @Override
    public final Set createKeySet() {
        Multiset<Object> cachedValues = this.cache == null ? null : (Multiset) this.cache.get();
        if (cachedValues == null) {
            cachedValues = HashMultiset.create(this.store.values());
            this.cache = new SoftReference(cachedValues);
        }
        // The returned set is the multiset's read-only element set, so each value appears once
        // whatever its count.
        return Collections.unmodifiableSet(cachedValues.elementSet());
    }

    @Override
    public final Object removeIfRequested(Object key, boolean remove) {
        // When remove is true, null is returned and the store is left as is; only false removes
        // the entry.
        if (remove) {
            return null;
        }
        return removeEntry(key);
    }

    @Override
    public final void addEntry(Object key, Object value) {
        super.addEntry(key, value);
        Multiset<Object> cachedValues = this.cache == null ? null : (Multiset) this.cache.get();
        if (cachedValues != null) {
            // checkState throws IllegalStateException if the multiset add returns false.
            Preconditions.checkState(cachedValues.add(value));
        }
    }

    @Override
    public final void insertIfNew(Object key, Object value, boolean present) {
        // When present is true, nothing is added.
        if (!present) {
            addEntry(key, value);
        }
    }

    @Override
    public final Object removeEntry(Object key) {
        Object value = super.removeEntry(key);
        Multiset<Object> cachedValues = this.cache == null ? null : (Multiset) this.cache.get();
        if (cachedValues != null) {
            // checkState throws IllegalStateException when the removed value is not in the live
            // multiset, which means the cache and the map disagree.
            Preconditions.checkState(cachedValues.remove(value));
        }
        return value;
    }

    public SoftCountingMultimap(Map store) {
        super(store);
    }
}
