/*
 * Keeps CacheEntry objects in insertion order and tears them all down in one call. closeAll marks
 * each entry closed, passes its map values to CacheEntry.closeIfCloseable and its closeables to
 * CacheEntry.closeQuietly, clears the entry, and finally empties the cache.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableCache {
    public final LinkedHashMap entries = new LinkedHashMap();

    public CloseableCache() {
    }

    public final void closeAll() {
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            CacheEntry cacheEntry = (CacheEntry) it.next();
            cacheEntry.closed = true;
            HashMap hashMap = cacheEntry.map;
            if (hashMap != null) {
                // Holding the collection's monitor while iterating excludes any other code
                // synchronized on the same object for the whole sweep.
                synchronized (hashMap) {
                    Iterator it2 = cacheEntry.map.values().iterator();
                    while (it2.hasNext()) {
                        CacheEntry.closeIfCloseable(it2.next());
                    }
                }
            }
            LinkedHashSet linkedHashSet = cacheEntry.closeables;
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    Iterator it3 = cacheEntry.closeables.iterator();
                    while (it3.hasNext()) {
                        CacheEntry.closeQuietly((Closeable) it3.next());
                    }
                }
            }
            cacheEntry.clearAll();
        }
        this.entries.clear();
    }
}
