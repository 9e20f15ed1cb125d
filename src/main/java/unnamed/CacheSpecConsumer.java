/*
 * Callback that receives a parsed CacheBuilderSpec with a key and value.
 */
package unnamed;

import com.google.common.cache.CacheBuilderSpec;

public interface CacheSpecConsumer {
    void onSpecParsed(CacheBuilderSpec spec, String key, String value);
}
