/*
 * Wraps an Ordering so that null sorts after every non-null value and non-null pairs go to the
 * delegate; equality and hash follow the delegate.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NullsLastOrdering extends Ordering implements Serializable {
    public final Ordering delegate;

    public final int compare(Object first, Object second) {
        // Checking identity first makes two nulls compare equal, so the delegate never sees a
        // null.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return 1;
        }
        if (second == null) {
            return -1;
        }
        return this.delegate.compare(first, second);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NullsLastOrdering) {
            return this.delegate.equals(((NullsLastOrdering) obj).delegate);
        }
        return false;
    }

    public final int hashCode() {
        // XOR with a fixed constant keeps this hash apart from the bare delegate's.
        return this.delegate.hashCode() ^ -921210296;
    }

    public final Ordering nullsFirst() {
        // Asks the delegate directly instead of wrapping this nulls-last ordering again.
        return this.delegate.nullsFirst();
    }

    public final Ordering nullsLast() {
        return this;
    }

    public final Ordering reverse() {
        // Reversing also moves nulls to the front of the reversed order.
        return this.delegate.reverse().nullsFirst();
    }

    public final String toString() {
        return this.delegate + ".nullsLast()";
    }

    public NullsLastOrdering(Ordering ordering) {
        super();
        this.delegate = ordering;
    }
}
