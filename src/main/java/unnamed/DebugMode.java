package unnamed;

/**
 * Whether the app runs as a debug build; the ANR detector is not started then.
 */
public final class DebugMode {

    public static boolean enabled = false;
}
