/*
 * CharSequence backed directly by a char array, with the String form built once and cached.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String cached;

    @Override
    public char charAt(int i) {
        return chars[i];
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public CharSequence subSequence(int i, int i2) {
        // The end index is exclusive and the characters are copied, so (2, 5) gives a new
        // 3-character String.
        return new String(chars, i, i2 - i);
    }

    @Override
    public String toString() {
        // Built on the first call and then reused, so later edits to chars are not seen here
        // unless cached is set back to null.
        if (cached == null) {
            cached = new String(chars);
        }
        return cached;
    }
}
