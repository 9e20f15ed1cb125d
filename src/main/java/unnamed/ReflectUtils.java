package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.lang.reflect.Method;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Checks and calls made by reflection, for platform methods not on every version.
 */
public final class ReflectUtils {

    /** True when the platform has the all-files access check (Environment.isExternalStorageManager). */
    public static boolean hasManageStorageApi(Context context) {
        try {
            return Build.VERSION.SDK_INT >= 30 && Environment.class.getMethod("isExternalStorageManager") != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** A deep search may be offered: the app can hold all-files access (it asks for it in its manifest). */
    public static boolean canDeepSearch(AppContext app) {
        if (!hasManageStorageApi(app)) {
            return false;
        }
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** The result of the object's public method of that name without arguments, or null. */
    public static Object invoke(Object target, String methodName) {
        try {
            Method method = target.getClass().getMethod(methodName);
            return method.invoke(target);
        } catch (Exception e) {
            return null;
        }
    }

    /** Closes the soft keyboard if it is open on the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
