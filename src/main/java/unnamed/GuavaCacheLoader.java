/*
 * Guava CacheLoader that computes each value either by applying a Function to the key (kind 0) or
 * by calling a Supplier that ignores the key (kind 1). The constructor used fixes the kind, and a
 * null source is rejected at construction.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.cache.CacheLoader;

import java.io.Serializable;

public final class GuavaCacheLoader extends CacheLoader implements Serializable {
    public final int kind;
    public final Object source;

    public GuavaCacheLoader(Function function) {
        super();
        this.kind = 0;
        this.source = Preconditions.checkNotNull(function);
    }

    @Override // com.google.common.cache.CacheLoader
    public final Object load(Object input) {
        switch (this.kind) {
            case 0:
                // Keys must be non-null in both modes: checkNotNull throws NullPointerException
                // before the source is called.
                return ((Function) this.source).apply(Preconditions.checkNotNull(input));
            default:
                Preconditions.checkNotNull(input);
                return ((Supplier) this.source).get();
        }
    }

    public GuavaCacheLoader(Supplier supplier) {
        super();
        this.kind = 1;
        this.source = Preconditions.checkNotNull(supplier);
    }
}
