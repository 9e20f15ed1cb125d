/*
 * Supplies ViewModelBase instances to InstanceFactory2 callers, choosing the strategy by the kind
 * fixed at construction. Kinds 0 and 1 ignore the requested class and return new fixed instances.
 * Every other kind builds the requested class reflectively through its no-argument constructor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class ReflectiveFactory implements InstanceFactory2 {
    public static ReflectiveFactory sharedInstance;
    public final int kind;

    public ReflectiveFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModelBase create(Class cls) {
        switch (kind) {
            case 0:
                return new androidx.fragment.app.q(true);
            case 1:
                return new ArrayClearer();
            default:
                ViewModelBase instance = null;
                try {
                    // The class must have an accessible no-argument constructor. A missing
                    // constructor, an abstract class or an access failure each go to
                    // Track.wrapAndThrow with the class and the cause.
                    Object newInstance = cls.getDeclaredConstructor(null).newInstance(null);
                    newInstance.getClass();
                    instance = (ViewModelBase) newInstance;
                } catch (InstantiationException e) {
                    Track.wrapAndThrow("Cannot create an instance of ", cls, e);
                } catch (NoSuchMethodException e) {
                    Track.wrapAndThrow("Cannot create an instance of ", cls, e);
                } catch (IllegalAccessException e) {
                    Track.wrapAndThrow("Cannot create an instance of ", cls, e);
                } catch (InvocationTargetException e) {
                    // Propagated unchanged, without wrapping in an unchecked exception
                    throw sneakyThrow(e);
                }
                return instance;
        }
    }

    /**
     * This relies on erasure of T: the unchecked cast compiles to nothing, so a checked Throwable
     * is thrown without being declared. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
