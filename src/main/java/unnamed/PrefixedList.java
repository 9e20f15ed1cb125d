/*
 * Fixed-size, random-access List made of two leading elements followed by an array. size is the
 * array length plus two, capped at Integer.MAX_VALUE.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class PrefixedList extends AbstractList implements Serializable, RandomAccess {
    public final Object first;
    public final Object second;
    public final Object[] rest;

    public PrefixedList(Object first, Object second, Object[] rest) {
        this.first = first;
        this.second = second;
        // A null array throws NullPointerException here.
        this.rest = Preconditions.checkNotNull(rest);
    }

    @Override
    public final Object get(int i) {
        if (i != 0) {
            if (i != 1) {
                // Only indexes other than 0 and 1 are bounds-checked. With a 3-element rest array,
                // size is 5 and index 4 maps to rest[2].
                Preconditions.checkElementIndex(i, size());
                return this.rest[i - 2];
            }
            return this.second;
        }
        return this.first;
    }

    @Override
    public final int size() {
        return IntMath.saturatedAdd(this.rest.length, 2);
    }
}
