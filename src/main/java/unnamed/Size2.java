/*
 * An immutable width-by-height pair in which each side is -1 or non-negative; UNSET holds -1 by
 * -1.
 */
package unnamed;

public final class Size2 {
    public static final Size2 UNSET = new Size2(-1, -1);
    public final int width;
    public final int height;

    static {
        new Size2(0, 0);
    }

    public Size2(int width, int height) {
        // -1 is the only negative allowed; for example, (-2, 5) fails checkArgument.
        boolean isUnset = (width == -1 || width >= 0) &&
                (height == -1 || height >= 0);
        Preconditions2.checkArgument(isUnset);
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Size2)) {
            Size2 size2 = (Size2) obj;
            return (this.width == size2.width) && (this.height == size2.height);
        }
        return false;
    }

    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits and XORs in height, so 1x2 hashes to 65536 ^ 2 = 65538.
        return this.height ^ (i << 16 | i >>> 16);
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
