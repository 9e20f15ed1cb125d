/*
 * Holds an iterator together with one element; construction rejects null for either value.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class IteratorElementPair {
    public final Iterator iterator;
    public final Object element;

    public IteratorElementPair(Iterator it, Object obj) {
        this.element = Preconditions.checkNotNull(obj);
        this.iterator = Preconditions.checkNotNull(it);
    }
}
