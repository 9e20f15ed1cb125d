package unnamed;

/**
 * What NativeCrashCatcher hands native signals to; DefaultNativeCrashHandler is the one it accepts.
 */
public interface NativeCrashHandler {
}
