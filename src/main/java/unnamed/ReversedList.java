/*
 * Writable reversed view over a source list that holds no elements of its own. Every read and
 * write is mapped to the mirrored index in source, so changes show up in both lists. Element
 * indexes i map to size-1-i, and insertion or iterator positions p map to size-p.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List source;

    public ReversedList(List source) {
        this.source = Preconditions.checkNotNull(source);
    }

    /**
     * Positions run from 0 to size inclusive. For example, with size 3, position 0 maps to 3, so
     * add(0, x) appends x to source and x becomes the first element of the view.
     */
    public final int reversePosition(int position) {
        int size = this.source.size();
        Preconditions.checkPositionIndex(position, size);
        return size - position;
    }

    @Override
    public final void add(int index, Object obj) {
        this.source.add(reversePosition(index), obj);
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final Object get(int index) {
        List list = this.source;
        int size = list.size();
        Preconditions.checkElementIndex(index, size);
        // With size 3, view index 0 reads source index 2 and view index 2 reads source index 0.
        return list.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The source iterator is opened at the mirrored position and wrapped, so listIterator(0)
        // starts at the end of source.
        return new ReversedListIterator(this, this.source.listIterator(reversePosition(index)));
    }

    @Override
    public final Object remove(int index) {
        List list = this.source;
        int size = list.size();
        Preconditions.checkElementIndex(index, size);
        return list.remove((size - 1) - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the reversed sublist removes the matching span from source.
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object obj) {
        List list = this.source;
        int size = list.size();
        Preconditions.checkElementIndex(index, size);
        return list.set((size - 1) - index, obj);
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.source;
        Preconditions.checkPositionIndexes(fromIndex, toIndex, list.size());
        // The ends are mirrored and swapped. With size 5, subList(1, 3) takes source.subList(2, 4)
        // and reverses it, so view index 1 is source element 3 and view index 2 is source element
        // 2, the same as get gives.
        return Lists.reverse(list.subList(reversePosition(toIndex), reversePosition(fromIndex)));
    }
}
