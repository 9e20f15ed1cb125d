/*
 * Serializable base that stores an int and returns it from getSize. toString first calls getClass
 * on ReflectionHolder.factory, then renders through LambdaRenderer.render.
 */
package unnamed;

import java.io.Serializable;

public abstract class ValueHolder2 implements SizeProvider, Serializable {

    public final int value;

    public ValueHolder2(int value) {
        this.value = value;
    }

    @Override
    public final int getSize() {
        return this.value;
    }

    @Override
    public final String toString() {
        ReflectionHolder.factory.getClass();
        return LambdaRenderer.render(this);
    }
}
