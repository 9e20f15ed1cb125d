/*
 * Holds one shared Logger, named after Guava's CacheBuilder class.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;

import java.util.logging.Logger;

public abstract class CacheLogHolder {
    public static final Logger logger = Logger.getLogger(CacheBuilder.class.getName());

}
