/*
 * Loads the ntcrash native library on first use of the class, installs native handlers for chosen
 * signal numbers, and turns each reported signal into either an ANR report or a crash report.
 * catchSignals stores the application and handler in static fields before asking native code to
 * install handlers. onNativeException takes a signal number and a backtrace. For signal 3 it first
 * checks for an ANR by reading the main looper's head message through reflection. Otherwise it
 * logs a signal name and a text built from state held on the handler, then passes both to
 * DefaultNativeCrashHandler.onJniCrash.
 */
package com.garrolix.libs.android.plugins.ntcrash;

import android.app.Application;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Field;

import unnamed.DefaultNativeCrashHandler;
import unnamed.NativeCrashHandler;
import unnamed.App;
import unnamed.HashUtils;
import unnamed.StringUtils;
import unnamed.UrlBuilder;

public class NativeCrashCatcher {

    static {
        // Runs once, in the class's static initializer, so the library is loaded before any native
        // method here can be called; if loading fails, the first use of the class throws.
        System.loadLibrary("ntcrash");
    }

    private static Application application;

    public static native void throwNativeCrash(int sig);

    public static native void catchSignalsInner(int[] signals);

    public static native void _exit(int status);

    private static NativeCrashHandler onNativeCrashHandler;

    /**
     * The handler is stored before native installation so that a signal reported right after
     * installation already finds it set.
     */
    public static void catchSignals(Application application, int[] signals, NativeCrashHandler nativeCrashHandler) {
        NativeCrashCatcher.application = application;
        onNativeCrashHandler = nativeCrashHandler;
        catchSignalsInner(signals);
    }

    public static NativeCrashHandler getOnNativeCrashHandler() {
        return onNativeCrashHandler;
    }

    /**
     * The stored handler must be a DefaultNativeCrashHandler, because both branches cast it. With
     * no handler set, the method does nothing.
     */
    public static void onNativeException(int sig, String backtrace) {
        String crashInfo = "";
        // Only signal 3 with a handler set is checked for an ANR; any other signal goes straight
        // to crash reporting below.
        if (sig == 3 && onNativeCrashHandler != null) {
            DefaultNativeCrashHandler handler = (DefaultNativeCrashHandler) onNativeCrashHandler;
            Log.e("acmesoft", " ==================== checkIsAnr ====================");
            App app = handler.app;
            // Example with the default threshold of 5000: a head message due at 10000 ms of
            // uptime, checked at 16000 ms, gives 10000 < 11000, so the signal counts as an ANR.
            long anrDurationMs = !app.config.containsKey("anr_duration_ms") ? 5000L : app.config.getLongValue("anr_duration_ms");
            boolean isAnr = false;
            try {
                // Any exception is caught below and leaves isAnr false, so the signal is reported
                // as a crash. That includes a missing mMessages field or an empty queue, whose
                // null head makes getWhen throw.
                MessageQueue queue = Looper.getMainLooper().getQueue();
                Field messagesField = queue.getClass().getDeclaredField("mMessages");
                messagesField.setAccessible(true);
                // SIGQUIT is an ANR when the head message of the main queue has waited longer than the threshold
                isAnr = ((Message) messagesField.get(queue)).getWhen() < SystemClock.uptimeMillis() - anrDurationMs;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isAnr) {
                // A null or empty backtrace is passed on as "", so onAnr always gets a non-null
                // string.
                if (StringUtils.isEmpty(backtrace)) {
                    backtrace = "";
                }
                ((DefaultNativeCrashHandler) onNativeCrashHandler).onAnr(backtrace);
                // Returning here keeps an ANR from also being reported as a native crash.
                return;
            }
        }

        // A signal 3 that failed the ANR test arrives here and is reported under the name SIGQUIT.
        if (onNativeCrashHandler != null) {
            if (StringUtils.isEmpty(backtrace)) {
                backtrace = "";
            }
            DefaultNativeCrashHandler handler = (DefaultNativeCrashHandler) onNativeCrashHandler;
            String signalName;
            // Only 1 to 7 and 11 have names; any other number, such as 9, takes the default
            // branch.
            switch (sig) {
                case 1:
                    signalName = "SIGHUP";
                    break;
                case 2:
                    signalName = "SIGINT";
                    break;
                case 3:
                    signalName = "SIGQUIT";
                    break;
                case 4:
                    signalName = "SIGILL";
                    break;
                case 5:
                    signalName = "SIGTRAP";
                    break;
                case 6:
                    signalName = "SIGABRT";
                    break;
                case 7:
                    signalName = "SIGBUS";
                    break;
                case 11:
                    signalName = "SIGSEGV";
                    break;
                default:
                    signalName = HashUtils.concatNumber(sig, "other signal = ");
                    break;
            }
            // The report is built in order: last activity name, last native crash info, then
            // backtrace. Each part is added only if it is non-empty, and the first two are each
            // appended with a CRLF separator.
            if (StringUtils.isNotEmpty(handler.lastActivityName)) {
                crashInfo = HashUtils.appendToString(new StringBuilder(""), handler.lastActivityName, "\r\n");
            }
            if (StringUtils.isNotEmpty(handler.lastNativeCrashInfo)) {
                crashInfo = HashUtils.appendToString(UrlBuilder.newBuilder(crashInfo), handler.lastNativeCrashInfo, "\r\n");
            }
            if (StringUtils.isNotEmpty(backtrace)) {
                crashInfo = StringUtils.concat(crashInfo, backtrace);
            }
            Log.e("acmesoft", " ==================== native crash occur ====================");
            Log.e("acmesoft", signalName);
            Log.e("acmesoft", crashInfo);
            // The static onJniCrash gets only the name and the text, not the handler instance.
            DefaultNativeCrashHandler.onJniCrash(signalName, crashInfo);
        }
    }

    /**
     * Replaces the handler without reinstalling native signal handlers.
     */
    public static void setOnNativeCrashHandler(NativeCrashHandler handler) {
        onNativeCrashHandler = handler;
    }

    /**
     * Ignored unless the current handler is a DefaultNativeCrashHandler. The stored value is read
     * when a crash is reported.
     */
    public static void setLastActivityName(String name) {
        if (onNativeCrashHandler instanceof DefaultNativeCrashHandler) {
            ((DefaultNativeCrashHandler) onNativeCrashHandler).lastActivityName = name;
        }
    }

    public static void setLastNativeCrashInfo(String info) {
        if (onNativeCrashHandler instanceof DefaultNativeCrashHandler) {
            ((DefaultNativeCrashHandler) onNativeCrashHandler).lastNativeCrashInfo = info;
        }
    }
}
