/*
 * 128-bit hash function identified only by its seed: equality and hash code depend on the seed
 * alone, and each newHasher call starts a SeededHasher with both state halves set to the seed and
 * zero length. Two shared instances cover seed 0 and Guava's GOOD_FAST_HASH_SEED.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;

import java.io.Serializable;

public final class Murmur128HashFunction extends BaseHashFunction implements Serializable {
    static {
        ZERO_SEED = new Murmur128HashFunction(0);
        DEFAULT_SEED = new Murmur128HashFunction(Hashing.GOOD_FAST_HASH_SEED);
    }
    public final int seed;
    public static final Murmur128HashFunction ZERO_SEED;
    public static final Murmur128HashFunction DEFAULT_SEED;

    public Murmur128HashFunction(int i) {
        super(0);
        this.seed = i;
    }

    @Override
    public final int bits() {
        return 128;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Murmur128HashFunction) {
            if (this.seed == ((Murmur128HashFunction) obj).seed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seed 0 yields exactly the class's own hash, since x ^ 0 == x.
        return getClass().hashCode() ^ this.seed;
    }

    @Override
    public final Hasher newHasher() {
        SeededHasher hasher = new SeededHasher(16);
        hasher.h2 = this.seed;
        hasher.h1 = this.seed;
        hasher.length = 0;
        return hasher;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Hashing.murmur3_128(");
        // The description is built from the prefix, the seed and the closing suffix by
        // HashUtils.describeWithSuffix.
        return HashUtils.describeWithSuffix(this.seed, ")", builder);
    }
}
