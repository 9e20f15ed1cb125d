/*
 * Read-only view over a multimap that must be a SortedSetMultimap. Each delegate accessor casts
 * the inherited backing field, so any other kind of Multimap fails with ClassCastException on
 * first use. get wraps each value set in an unmodifiable sorted view, while removeAll and
 * replaceValues always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.SortedSetMultimap;

import java.util.Collections;
import java.util.Comparator;
import java.util.SortedSet;

public final class ReadOnlySortedSetMultimap extends ReadOnlySetMultimap implements SortedSetMultimap {
    public ReadOnlySortedSetMultimap(final Multimap multimap) {
        super(multimap);
    }

    @Override
    public final SetMultimap delegateSetMultimap() {
        return (SortedSetMultimap) backing;
    }

    @Override
    public final Multimap delegateMultimap() {
        return (SortedSetMultimap) backing;
    }

    @Override
    public final Object delegate() {
        return (SortedSetMultimap) backing;
    }

    @Override
    public final Comparator valueComparator() {
        // Reports the backing multimap's own value ordering, so the view sorts values the same
        // way.
        return ((SortedSetMultimap) backing).valueComparator();
    }

    @Override
    public final SortedSet removeAll(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet replaceValues(Object object, Iterable iterable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet get(final Object object) {
        // The wrapper blocks writes through the returned set but still shows later changes made to
        // backing.
        return Collections.unmodifiableSortedSet(((SortedSetMultimap) backing).get(object));
    }
}
