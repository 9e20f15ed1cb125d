/*
 * Iterates a BiMapView by following an index chain through its HashBiMap. It starts at field j,
 * takes each successor from array m, and stops at -2 or once d elements have been returned. Field
 * e is copied at creation and compared on every hasNext and remove, so a change made outside this
 * iterator fails fast.
 */
package unnamed;

import com.google.common.collect.HashBiMap;

import java.util.Iterator;

public final class HashBiMapIterator implements Iterator {
    public int expectedModCount;
    public int nextIndex;
    public final BiMapView owner;
    public int remaining;
    /**
     * -1 means no element is available to remove, both before the first next and after each
     * remove.
     */
    public int currentIndex = -1;

    public HashBiMapIterator(BiMapView view) {
        this.owner = view;
        HashBiMap hashBiMap = (HashBiMap) view.biMap;
        this.nextIndex = hashBiMap.j;
        this.expectedModCount = hashBiMap.e;
        this.remaining = hashBiMap.d;
    }

    @Override
    public final boolean hasNext() {
        BiMapView view = this.owner;
        if (((HashBiMap) view.biMap).e == this.expectedModCount) {
            return this.nextIndex != -2 && this.remaining > 0;
        }
        Checks.throwConcurrentModification();
        return false;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Checks.throwNoSuchElement();
            return null;
        }
        int index = this.nextIndex;
        BiMapView view = this.owner;
        Object element = view.elementAt(index);
        this.currentIndex = this.nextIndex;
        this.nextIndex = ((HashBiMap) view.biMap).m[index];
        this.remaining--;
        return element;
    }

    @Override
    public final void remove() {
        BiMapView view = this.owner;
        HashBiMap hashBiMap = (HashBiMap) view.biMap;
        if (((HashBiMap) view.biMap).e != this.expectedModCount) {
            Checks.throwConcurrentModification();
            return;
        }
        boolean canRemove = true;
        if (this.currentIndex == -1) {
            canRemove = false;
        }
        CollectionChecks.checkRemove(canRemove);
        int index = this.currentIndex;
        hashBiMap.m(index, AttributeUtil.hashOf(hashBiMap.b[index]));
        // When nextIndex equals d after the removal call, iteration continues from the slot just
        // removed.
        if (this.nextIndex == hashBiMap.d) {
            this.nextIndex = this.currentIndex;
        }
        this.currentIndex = -1;
        // Re-copying e keeps this iterator's own removal from tripping the check.
        this.expectedModCount = hashBiMap.e;
    }
}
