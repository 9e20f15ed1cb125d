package unnamed;

/**
 * Reports what NativeCrashCatcher catches: an ANR is sent as an error report at once; a native
 * crash ends the process, so its report is kept in the CacheStore and sent at the next start
 * (CrashTask kind 4).
 */
public class DefaultNativeCrashHandler implements NativeCrashHandler {

    public static final String KEY_LAST_CRASH = "last_native_crash";

    public App app;
    public String lastActivityName;
    public String lastNativeCrashInfo;

    public void onAnr(String backtrace) {
        StatisticsManager.getInstance().trackError(app, "ANR", backtrace, null);
    }

    public static void onJniCrash(String signalName, String crashInfo) {
        CacheStore.getInstance(App.instance).put(KEY_LAST_CRASH, signalName + "\r\n" + crashInfo, true);
    }
}
