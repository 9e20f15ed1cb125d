/*
 * Collection view over one key of a KeyMultimap. Its size is 1 while the backing map contains the
 * key and 0 otherwise, and iteration is handed to SingleKeyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingleKeyView extends AbstractCollectionView {
    public final KeyMultimap map;
    public final Object key;

    public SingleKeyView(KeyMultimap keyMultiMap, Object key) {
        this.map = keyMultiMap;
        this.key = key;
    }

    @Override
    public final Iterator iterator() {
        return new SingleKeyIterator(this);
    }

    @Override
    public final int size() {
        return this.map.backingMap.containsKey(this.key) ? 1 : 0;
    }
}
