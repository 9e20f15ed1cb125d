package unnamed;

/**
 * String helpers shared by the app and the plug-in library.
 */
public final class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Null becomes "", other text is trimmed.
     */
    public static String clean(String str) {
        return str == null ? "" : str.trim();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * True when there is no text at all or any of the texts is null or "".
     */
    public static boolean isAnyEmpty(String... strs) {
        if (strs == null || strs.length == 0) {
            return true;
        }
        for (String str : strs) {
            if (isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    public static String fromBytes(byte[] bytes) {
        return new String(bytes, CHARSET);
    }
}
