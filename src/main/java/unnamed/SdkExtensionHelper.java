package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The platform's SDK extension level.
 */
public final class SdkExtensionHelper {

    /** The R extension version (2 and up has the photo picker), 0 before Android 11. */
    public static int getExtensionVersionR() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        try {
            return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
        } catch (Throwable e) {
            return 0;
        }
    }
}
