/*
 * Guava Function that ignores its argument and always returns the value it was built with. Two
 * instances are equal when their values are equal, with null equal to null. hashCode is 0 for a
 * null value and the value's hash otherwise, so it stays consistent with equals.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Objects;

import java.io.Serializable;

public final class ConstantFunction<E extends Object> implements Function<Object, E>, Serializable {
    public final E value;

    public ConstantFunction(E value) {
        this.value = value;
    }

    @Override
    public final E apply(Object from) {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantFunction) {
            ConstantFunction<?> that = (ConstantFunction<?>) obj;
            return Objects.equal(this.value, that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (value == null) ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Functions.constant(" + value + ")";
    }
}
