package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers shared by the app and the plug-in library.
 */
public final class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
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

    /**
     * True when any of the strings is null or empty.
     */
    public static boolean containsEmpty(String[] strs) {
        for (String str : strs) {
            if (isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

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


    /**
     * A path as shown to the user: the external storage root is left out, as on the settings
     * screen, so "/storage/emulated/0/Download/x" shows as "/Download/x".
     */
    public static String formatPath(String path) {
        return path.replace(android.os.Environment.getExternalStorageDirectory().getAbsolutePath(), "");
    }

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String fromBytes(byte[] bytes) {
        return new String(bytes, CHARSET);
    }
}
