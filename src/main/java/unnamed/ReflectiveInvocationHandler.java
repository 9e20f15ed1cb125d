/*
 * Routes proxy calls to a ComponentBuilder3 delegate by method name. A static table, built once at
 * class load, holds the public methods that ComponentBuilder3 itself declares. invoke looks up the
 * called method by name alone and calls it on the delegate with the same arguments, so parameter
 * types are never compared.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessControlException;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public static final ImmutableMap<String, Method> methodsByName;

    static {
        ImmutableMap.Builder<String, Method> builder = ImmutableMap.builder();
        for (Method method : ComponentBuilder3.class.getMethods()) {
            // getMethods also returns inherited public methods, so this filter keeps only the ones
            // declared on ComponentBuilder3. If making a method accessible fails, the failure is
            // ignored and the method is still registered.
            if (method.getDeclaringClass().equals(ComponentBuilder3.class)) {
                try {
                    method.setAccessible(true);
                } catch (AccessControlException e) {
                }
                builder.put(method.getName(), method);
            }
        }
        // Overloads share a name, so the last method put under a name replaces the earlier ones
        // instead of raising a duplicate-key error.
        methodsByName = builder.buildKeepingLast();
    }

    public final ComponentBuilder3 delegate;

    public ReflectiveInvocationHandler(ComponentBuilder3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Method delegateMethod = methodsByName.get(name);
        if (delegateMethod != null) {
            try {
                return delegateMethod.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the delegate's own exception.
                throw e.getCause();
            }
        }
        Failures.throwUnsupported(name);
        return null;
    }
}
