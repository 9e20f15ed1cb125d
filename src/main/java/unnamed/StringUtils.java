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

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
