/*
 * Static wrappers over platform calls added in Android 11 (API 30); each may only run on API 30 or
 * later, where these classes and methods exist.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class PlatformApi30 {
    public static void doNothing() {
    }

    public static int getExtensionVersionMajor() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Creates an in-memory file named temp.arsc with no flags; the caller owns the returned
        // descriptor and must close it.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // Null package, pid 0 and limit 0 ask for every recorded exit of the calling app's own
        // processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
