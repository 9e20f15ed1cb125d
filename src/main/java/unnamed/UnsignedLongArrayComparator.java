/*
 * Singleton comparator that orders long arrays lexicographically, treating each element as
 * unsigned.
 */
package unnamed;

import com.google.common.primitives.UnsignedLongs;

import java.util.Comparator;

public enum UnsignedLongArrayComparator implements Comparator<long[]> {
    INSTANCE;

    @Override
    public final int compare(long[] left, long[] right) {
        // The first differing element decides. If one array is a prefix of the other, the shorter
        // sorts first, so {1} comes before {1, 0}. -1 sorts after 1 because, read as unsigned, it
        // is the largest value.
        int min = Math.min(left.length, right.length);
        for (int i = 0; i < min; i++) {
            long leftValue = left[i];
            long rightValue = right[i];
            if (leftValue != rightValue) {
                return UnsignedLongs.compare(leftValue, rightValue);
            }
        }
        return left.length - right.length;
    }

    @Override
    public final String toString() {
        return "UnsignedLongs.lexicographicalComparator()";
    }
}
