/*
 * List view over a fixed Element array. Size and positional reads come straight from that array,
 * while membership and index searches go through BaseList after a type check.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends BaseList implements RandomAccess {
    public final Element[] elements;
    public final int[] indices;

    public ArrayBackedList(Element[] elements, int[] indices) {
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    /**
     * Non-Element arguments, including null, answer false here without reaching BaseList's typed
     * contains, which takes an Element.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return (obj instanceof Element) && super.contains((Element) obj);
    }

    /**
     * Direct array access, so an index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    @Override // java.util.List
    public final Object get(int index) {
        return this.elements[index];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof Element) {
            return super.indexOf((Element) obj);
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Element) {
            return super.lastIndexOf((Element) obj);
        }
        return -1;
    }
}
