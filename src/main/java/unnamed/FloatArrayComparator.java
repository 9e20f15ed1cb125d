/*
 * Orders float arrays lexicographically. The first differing element decides through
 * Float.compare, and when one array is a prefix of the other, the shorter one sorts first.
 */
package unnamed;

import java.util.Comparator;

public enum FloatArrayComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object obj, Object obj2) {
        float[] fArr = (float[]) obj;
        float[] fArr2 = (float[]) obj2;
        int min = Math.min(fArr.length, fArr2.length);
        for (int i = 0; i < min; i++) {
            // Float.compare puts -0.0 before 0.0 and NaN after every other value.
            int compare = Float.compare(fArr[i], fArr2[i]);
            if (compare != 0) {
                return compare;
            }
        }
        // Prefix case: [1, 2] against [1, 2, 0] returns 2 - 3 = -1.
        return fArr.length - fArr2.length;
    }

    @Override
    public final String toString() {
        return "Floats.lexicographicalComparator()";
    }
}
