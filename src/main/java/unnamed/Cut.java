/*
 * Orders boundary points of a range, each wrapping a Comparable endpoint, so they can be sorted
 * and compared. compareCut puts the BOTTOM and TOP sentinels first, then compares endpoints, and
 * on a tie places an UpperCut after any other cut. compareTo and equals both go through
 * compareCut, and subclasses supply bound types, descriptions, hashing and neighbouring discrete
 * values.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.BoundType;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;
import com.google.common.primitives.Booleans;

import java.io.Serializable;

public abstract class Cut implements Comparable, Serializable {
    public final Comparable endpoint;

    public Cut(Comparable comparable) {
        this.endpoint = comparable;
    }

    public static SimpleCut aboveValue(Comparable comparable) {
        return new SimpleCut(Preconditions.checkNotNull(comparable), 2);
    }

    /**
     * By default returns this cut unchanged, whatever the domain; subclasses may override it.
     */
    public Cut normalize(DiscreteDomain domain) {
        return this;
    }

    /**
     * The sentinel checks run before any endpoint is read, so comparing against BOTTOM always
     * gives 1 and against TOP always gives -1. Example: endpoints 3 and 5 give a negative result;
     * with both endpoints 4, an UpperCut against a plain cut gives Booleans.compare(true, false),
     * which is 1.
     */
    public int compareCut(Cut other) {
        if (other == SimpleCut.BOTTOM) {
            return 1;
        }
        if (other == SimpleCut.TOP) {
            return -1;
        }
        Comparable otherEndpoint = other.endpoint;
        Range range = Range.d;
        int result = this.endpoint.compareTo(otherEndpoint);
        if (result != 0) {
            return result;
        }
        // equal endpoints: an UpperCut sorts after any other cut
        return Booleans.compare(this instanceof UpperCut, other instanceof UpperCut);
    }

    @Override
    public int compareTo(Object o) {
        return compareCut((Cut) o);
    }

    /**
     * Equality means compareCut returns 0. Endpoints of incompatible types throw
     * ClassCastException from compareTo, which is caught here so that the result is false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Cut) {
            Cut other = (Cut) o;
            try {
                if (compareCut(other) == 0) {
                    return true;
                }
            } catch (ClassCastException e) {
                // endpoints of incompatible types are never equal
            }
        }
        return false;
    }

    public Comparable getEndpoint() {
        return endpoint;
    }

    public abstract void describeAsLowerBound(StringBuilder sb);

    public abstract void describeAsUpperBound(StringBuilder sb);

    public abstract Comparable valueAbove(DiscreteDomain domain);

    public abstract boolean isLessThan(Comparable value);

    /**
     * Must agree with equals, so cuts that compare as 0 must hash alike.
     */
    @Override
    public abstract int hashCode();

    public abstract Comparable valueBelow(DiscreteDomain domain);

    public abstract BoundType lowerBoundType();

    public abstract BoundType upperBoundType();

    public abstract Cut withLowerBoundType(BoundType boundType, DiscreteDomain domain);

    public abstract Cut withUpperBoundType(BoundType boundType, DiscreteDomain domain);
}
