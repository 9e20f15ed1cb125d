package unnamed;

/**
 * A named logger. The release build strips the log calls, so callers only keep the logger.
 */
public final class Logger4 {

    public final String tag;

    public Logger4(String tag) {
        this.tag = tag;
    }

    public static Logger4 forTag(String tag) {
        return new Logger4(tag);
    }

    public static Logger4 getLogger(Class<?> cls) {
        return new Logger4(cls.getSimpleName());
    }

    public void debug(String message) {
        android.util.Log.d(tag, message);
    }
}
