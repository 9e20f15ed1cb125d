/*
 * Applies one integer setting to a Guava CacheBuilderSpec, choosing the field by type: 0 sets
 * concurrencyLevel, and any other value sets initialCapacity.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilderSpec;

public final class IntegerSpecParser extends SpecValueParser {

    public final int type;

    public IntegerSpecParser(final int type) {
        super(1);
        this.type = type;
    }

    @Override // unnamed.SpecValueParser
    public final void parse(CacheBuilderSpec cacheBuilderSpec, int value) {
        int kind = this.type;
        boolean valid = true;
        switch (kind) {
            case 0:
                Integer num = cacheBuilderSpec.concurrencyLevel;
                Preconditions.checkArgument(num == null, "concurrency level was already set to %s", num);
                cacheBuilderSpec.concurrencyLevel = Integer.valueOf(value);
                return;
            default:
                Integer num2 = cacheBuilderSpec.initialCapacity;
                if (num2 != null) {
                    valid = false;
                }
                Preconditions.checkArgument(valid, "initial capacity was already set to %s", num2);
                cacheBuilderSpec.initialCapacity = Integer.valueOf(value);
                return;
        }
    }
}
