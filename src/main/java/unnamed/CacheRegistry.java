/*
 * Holds one process-wide concurrent map, shared by all code through a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {

    public static final ConcurrentHashMap repositories =
            new ConcurrentHashMap<>();

}
