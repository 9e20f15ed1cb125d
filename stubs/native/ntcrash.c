/* Stand-in for the native crash catcher's library (libntcrash) behind
 * com.garrolix.libs.android.plugins.ntcrash.NativeCrashCatcher, which is not in the project.
 * catchSignalsInner records the signals to catch (it installs no real signal handlers);
 * throwNativeCrash hands a recorded signal to NativeCrashCatcher.onNativeException as the real
 * handler would, with an empty backtrace; _exit ends the process. */
#include <jni.h>
#include <unistd.h>

static int caught[64];
static int caughtCount = 0;

JNIEXPORT void JNICALL
Java_com_garrolix_libs_android_plugins_ntcrash_NativeCrashCatcher_catchSignalsInner(JNIEnv *env, jclass cls, jintArray signals) {
    jsize n = (*env)->GetArrayLength(env, signals);
    if (n > 64) {
        n = 64;
    }
    (*env)->GetIntArrayRegion(env, signals, 0, n, caught);
    caughtCount = n;
}

JNIEXPORT void JNICALL
Java_com_garrolix_libs_android_plugins_ntcrash_NativeCrashCatcher_throwNativeCrash(JNIEnv *env, jclass cls, jint sig) {
    for (int i = 0; i < caughtCount; i++) {
        if (caught[i] == sig) {
            jmethodID onException = (*env)->GetStaticMethodID(env, cls, "onNativeException", "(ILjava/lang/String;)V");
            (*env)->CallStaticVoidMethod(env, cls, onException, sig, (*env)->NewStringUTF(env, ""));
            return;
        }
    }
}

JNIEXPORT void JNICALL
Java_com_garrolix_libs_android_plugins_ntcrash_NativeCrashCatcher__1exit(JNIEnv *env, jclass cls, jint status) {
    _exit(status);
}
