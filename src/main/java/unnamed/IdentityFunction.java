/*
 * Singleton Guava Function that returns its input unchanged and prints as Functions.identity().
 */
package unnamed;

import com.google.common.base.Function;

public enum IdentityFunction implements Function {

    INSTANCE;

    @Override
    public Object apply(Object x) {
        return x;
    }

    @Override
    public String toString() {
        return "Functions.identity()";
    }
}
