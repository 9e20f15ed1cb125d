/*
 * Wraps one deferred call as a Callable whose behavior is picked by the kind code given at
 * construction. Kind 0 asks a Guava CacheLoader to reload an entry and blocks on the returned
 * future. Every other kind invokes a reflective Method on a receiver with an argument array.
 */
package unnamed;

import com.google.common.cache.CacheLoader;
import com.google.common.util.concurrent.SimpleTimeLimiter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    /**
     * 0 selects the cache reload branch in call(); any other value selects reflection.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object argArray;

    public DelegatingCallable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.argArray = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                // In this branch argument is the cache key and argArray the old value given to
                // reload; get() waits for the reload future to finish.
                return ((CacheLoader) this.receiver).reload(this.argument, this.argArray).get();
            default:
                Method method = (Method) this.receiver;
                Object obj = this.argument;
                Object[] objArr = (Object[]) this.argArray;
                try {
                    return method.invoke(obj, objArr);
                } catch (InvocationTargetException e) {
                    // The wrapped exception is handed to SimpleTimeLimiter.b; the throw null after
                    // it runs only if b returns normally.
                    SimpleTimeLimiter.b(false, e);
                    throw null;
                }
        }
    }
}
