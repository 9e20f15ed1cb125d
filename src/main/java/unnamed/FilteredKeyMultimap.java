/*
 * Presents a live view of a Guava multimap limited to keys that pass a predicate. Reads check the
 * predicate and then go through to the backing multimap. The key, key-set and map views are built
 * with Guava's filtering helpers over the backing collections, so changes on either side show
 * through. removeAll and clear reach the backing multimap only for keys that pass.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FilteredKeyMultimap extends AbstractMultimap implements FilteredMultimap {
    public final Multimap multimap;
    public final Predicate predicate;

    @Override
    public final Predicate keyPredicate() {
        // Lifts the key predicate to entries by applying it to each entry's key through
        // EntryFunction.KEY.
        return Predicates.compose(this.predicate, EntryFunction.KEY);
    }

    @Override
    public final Collection createEntries() {
        return new FilteredMultimapEntries(this);
    }

    @Override
    public final Iterator entryIterator() {
        // Entries come from createEntries, so this iterator path is not meant to be reached.
        throw new AssertionError("should never be called");
    }

    @Override
    public final int size() {
        // Counts values, not keys. For example, passing keys a with two values and b with one
        // value give 3.
        final Collection<Collection> columns = asMap().values();
        int size = 0;
        for (final Collection col : columns) {
            size += col.size();
        }
        return size;
    }

    @Override
    public final Multiset createKeys() {
        Multimap multimap = this.multimap;
        Predicate predicate = this.predicate;
        return Multisets.filter(multimap.keys(), predicate);
    }

    @Override
    public final Set createKeySet() {
        Multimap multimap = this.multimap;
        Predicate predicate = this.predicate;
        return Sets.filter(multimap.keySet(), predicate);
    }

    @Override
    public Collection createValues() {
        return new FilteredMultimapValues(0, this);
    }

    @Override
    public final boolean containsKey(Object object) {
        // A key counts only if the backing multimap has it and it passes the predicate; the
        // predicate is not run for absent keys.
        if (this.multimap.containsKey(object)) {
            return this.predicate.apply(object);
        }
        return false;
    }

    @Override
    public Collection removeAll(Object obj) {
        if (containsKey(obj)) {
            return this.multimap.removeAll(obj);
        }
        // Filtered-out or absent keys leave the backing multimap untouched and return an empty set
        // or list that matches the backing multimap's kind.
        return this.multimap instanceof SetMultimap ? Collections.EMPTY_SET : Collections.EMPTY_LIST;
    }

    @Override
    public final void clear() {
        // Clearing the filtered key set removes only the keys that pass the predicate; other keys
        // stay in the backing multimap.
        keySet().clear();
    }

    @Override
    public Collection get(Object obj) {
        // Keys that fail the predicate get a separate collection tied to the key instead of the
        // backing one: set-style for set multimaps, a list otherwise.
        if (this.predicate.apply(obj)) {
            return this.multimap.get(obj);
        }
        if (this.multimap instanceof SetMultimap) {
            return new KeyedCollection(1, obj);
        }
        return new KeyedList(obj);
    }

    @Override
    public final Map filteredAsMap() {
        Map asMap = this.multimap.asMap();
        Predicate predicate = this.predicate;
        return Maps.filterKeys(asMap, predicate);
    }

    public FilteredKeyMultimap(Multimap multimap, Predicate predicate) {
        super(0);
        // Both arguments are required; a null throws NullPointerException.
        this.multimap = Preconditions.checkNotNull(multimap);
        this.predicate = Preconditions.checkNotNull(predicate);
    }

    @Override
    public Multimap unfiltered() {
        return this.multimap;
    }
}
