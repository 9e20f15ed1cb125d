/*
 * Two static Android helpers: a yes/no check of one runtime permission, and handing a package file
 * to the system installer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.obvonor.tools.R;

import java.io.File;

public final class PermissionUtils {

    /**
     * True only when the permission is granted; a denial gives false.
     */
    public static boolean checkSelfPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hands the package file to the installer through the app's FileProvider, with read access
     * to it.
     */
    public static void installApk(Activity activity, File file, String mimeType) {
        // The authority comes from a string resource and must match a FileProvider declared by the
        // app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authorities), file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // The read grant lets the installer open the content URI; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
