/*
 * Stores bits in an AtomicLongArray, 64 per word, so threads can set them without locks, and
 * tracks how many are set in a Counter taken from SupplierHolder. orWord and trySetBit use
 * compare-and-set loops and touch the counter only after their own CAS succeeds, each adding
 * exactly the bits that CAS turned on. equals and hashCode work on element-by-element snapshots of
 * the words.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.math.LongMath;
import com.google.common.primitives.Ints;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicBitSet {

    public final AtomicLongArray bits;

    public final Counter counter;

    /**
     * Seeds the counter with the popcount of every word, so {0b1011, 0b1} adds 4; an empty array
     * is rejected.
     */
    public AtomicBitSet(long[] data) {
        Preconditions.checkArgument(data.length > 0, "data length is zero!");
        bits = new AtomicLongArray(data);
        counter = (Counter) SupplierHolder.supplier.get();
        long bitCount = 0;
        for (long value : data) {
            bitCount += Long.bitCount(value);
        }
        counter.add(bitCount);
    }

    /**
     * Rounds the bit count up to whole words: 65 bits gives 2 words and a capacity of 128.
     */
    public AtomicBitSet(long bits) {
        Preconditions.checkArgument(bits > 0, "data length is zero!");
        this.bits = new AtomicLongArray(Ints.checkedCast(LongMath.divide(
                bits, 64L, RoundingMode.CEILING)));
        this.counter = (Counter) SupplierHolder.supplier.get();
    }

    public final long capacity() {
        return (long) bits.length() * 64;
    }

    public final boolean contains(long index) {
        // index >>> 6 selects the word, and the shift uses only the low six bits of the int, so
        // index 70 tests bit 6 of word 1.
        return ((1L << (int) index) & bits.get((int) (index >>> 6))) != 0L;
    }

    public final void orWord(int index, long mask) {
        while (true) {
            long curValue = bits.get(index);
            // only enter into CAS loop if this operation will possibly change the value of the current index
            if ((curValue | mask) == curValue) {
                return;
            }
            if (bits.compareAndSet(index, curValue, curValue | mask)) {
                // Adds only the bits this CAS newly set: word 0b0101 ORed with mask 0b0111 adds 1.
                counter.add((Long.bitCount(curValue | mask) - Long.bitCount(curValue)));
                return;
            }
        }
    }

    public final boolean trySetBit(long index) {
        // A precheck without CAS; the loop below rechecks because another thread may set the same
        // bit in between.
        boolean busy = contains(index);
        if (!busy) {
            int wordIdx = (int) (index >>> 6);
            // set the bit at index
            long mask = 1L << (int) index;
            while (true) {
                long curValue = bits.get(wordIdx);
                if ((curValue | mask) == curValue) {
                    return false;
                }
                if (bits.compareAndSet(wordIdx, curValue, curValue | mask)) {
                    break;
                }
            }
            counter.increment();
            return true;
        }
        return false;
    }

    public static long[] toLongArray(AtomicLongArray bits) {
        var length = bits.length();
        var dst = new long[length];
        for (int i = 0; i < length; i++) {
            dst[i] = bits.get(i);
        }
        return dst;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AtomicBitSet) {
            AtomicBitSet that = (AtomicBitSet) object;
            return Arrays.equals(toLongArray(this.bits), toLongArray(that.bits));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toLongArray(this.bits));
    }

}
