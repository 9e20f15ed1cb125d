/*
 * Gson UnsafeAllocator whose newInstance always throws UnsupportedOperationException naming the
 * class, so it never creates an instance.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

public final class NoUnsafeAllocator extends UnsafeAllocator {
    @Override // com.google.gson.internal.UnsafeAllocator
    public final Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
