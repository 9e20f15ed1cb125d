/*
 * Guava Ordering that maps both arguments through a function and then compares the mapped results
 * with another ordering.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class ResultOfOrdering extends Ordering implements Serializable {
    public final Function function;
    public final Ordering ordering;

    public ResultOfOrdering(Function function, Ordering rhs) {
        super();
        this.function = Preconditions.checkNotNull(function);
        this.ordering = Preconditions.checkNotNull(rhs);
    }

    @Override
    public final int compare(Object left, Object right) {
        // The function runs once per argument on every comparison, so a sort pays for it twice per
        // compare call.
        Object transformedLeft = this.function.apply(left);
        Object transformedRight = this.function.apply(right);
        return this.ordering.compare(transformedLeft, transformedRight);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality needs an equal function and an equal ordering; the identity check is only a
        // shortcut.
        if (object == this) {
            return true;
        }
        if (!(object instanceof ResultOfOrdering)) {
            return false;
        }
        ResultOfOrdering that = (ResultOfOrdering) object;
        if (this.function.equals(that.function) && this.ordering.equals(that.ordering)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the same two fields that equals checks keeps hashCode consistent with equals.
        return Objects.hashCode(this.function, this.ordering);
    }

    @Override
    public final String toString() {
        // Prints as the ordering followed by .onResultOf(function).
        return this.ordering + ".onResultOf(" + this.function + ")";
    }
}
