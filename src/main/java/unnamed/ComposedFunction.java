/*
 * Guava Function that applies inner and then outer, giving outer(inner(x)), with equality based on
 * both parts.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ComposedFunction implements Function, Serializable {
    public final Function outer;
    public final Function inner;

    /**
     * Both functions are null-checked at construction, so apply never calls a null function.
     */
    public ComposedFunction(Function outer2, Function inner2) {
        this.outer = Preconditions.checkNotNull(outer2);
        this.inner = Preconditions.checkNotNull(inner2);
    }

    @Override
    public final Object apply(Object a) {
        return this.outer.apply(this.inner.apply(a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComposedFunction)) {
            return false;
        }
        ComposedFunction that = (ComposedFunction) obj;
        // Order matters: this equals only another composition that has an equal inner and an equal
        // outer.
        if (this.inner.equals(that.inner) && this.outer.equals(that.outer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR is symmetric, so swapping inner and outer gives the same hash, while equals still
        // tells those two apart.
        return this.inner.hashCode() ^ this.outer.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as outer(inner), for example f(g).
        return this.outer + "(" + this.inner + ")";
    }
}
