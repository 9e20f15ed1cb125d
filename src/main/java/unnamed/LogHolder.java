package unnamed;

/**
 * The logger of the feedback screenshots' upload.
 */
public final class LogHolder {
    public static final Logger4 logger = Logger4.getLogger(LogHolder.class);
}
