package unnamed;

/**
 * The crash handler the welcome flow registers with NativeCrashCatcher; javaHandler and
 * nativeHandler are the handlers to chain to (none when null).
 */
public class CrashConfig extends DefaultNativeCrashHandler {

    public Thread.UncaughtExceptionHandler javaHandler;
    public NativeCrashHandler nativeHandler;
}
