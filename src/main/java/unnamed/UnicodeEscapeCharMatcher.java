/*
 * toString of a matcher that describes the ',' character as a Unicode escape.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdh;

public final class UnicodeEscapeCharMatcher extends zzdh {
    public final String toString() {
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        int value = ',';
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 15);
            value >>= 4;
        }
        return StringUtil.concat("CharMatcher.is('", String.copyValueOf(chars), "')");
    }
}
