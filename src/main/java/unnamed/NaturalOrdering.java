/*
 * Ordering that compares elements with their own compareTo, rejects nulls and returns one shared
 * instance for its reverse. The null-tolerant variants are created on first request and cached in
 * transient fields, so they are not serialized and are built again on the next call after
 * deserialization.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE;
    public transient Ordering nullsFirstCache;
    public transient Ordering nullsLastCache;

    static {
        INSTANCE = new NaturalOrdering();
    }

    public NaturalOrdering() {
        super();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Comparable and non-null: a non-Comparable throws
        // ClassCastException here, and a null makes checkNotNull throw NullPointerException.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Preconditions.checkNotNull(comparable);
        Preconditions.checkNotNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Ordering nullsFirst() {
        Ordering nullsFirstCache = this.nullsFirstCache;
        // Built once from the superclass version and then returned on every later call.
        if (nullsFirstCache == null) {
            nullsFirstCache = super.nullsFirst();
            this.nullsFirstCache = nullsFirstCache;
        }
        return nullsFirstCache;
    }

    @Override
    public final Ordering nullsLast() {
        Ordering nullsLast = this.nullsLastCache;
        if (nullsLast == null) {
            nullsLast = super.nullsLast();
            this.nullsLastCache = nullsLast;
        }
        return nullsLast;
    }

    @Override
    public final Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
