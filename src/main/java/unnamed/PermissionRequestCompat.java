/*
 * Checks a runtime permission request before forwarding it. Every name must be non-empty. On API
 * levels below 33, positions of POST_NOTIFICATIONS entries are collected. A FragmentActivity
 * validates the request code. PermissionRequester.requestPermissions then receives the permissions
 * array.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionRequestCompat extends ContextCompatBase {
    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        String[] filteredPermissions;
        HashSet hashSet = new HashSet();
        int index = 0;
        // Scanning stops at the first null or empty name, which is reported through Checks.fail;
        // nothing is requested.
        while (index < permissions.length) {
            if (!TextUtils.isEmpty(permissions[index])) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices
                // its positions are recorded.
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
                    hashSet.add(Integer.valueOf(index));
                }
                index++;
            } else {
                StringBuilder sb = new StringBuilder("Permission request for permissions ");
                sb.append(Arrays.toString(permissions));
                sb.append(" must not contain null or empty values");
                String message = sb.toString();
                Checks.fail(message);
                return;
            }
        }
        int size = hashSet.size();
        if (size > 0) {
            filteredPermissions = new String[(permissions.length - size)];
        } else {
            filteredPermissions = permissions;
        }
        if (size > 0) {
            // If every entry was POST_NOTIFICATIONS on a pre-33 device, for example a one-element
            // request, the method returns without requesting.
            if (size == permissions.length) {
                return;
            }
            int filteredIndex = 0;
            // Copies entries whose index is not recorded, keeping order: [CAMERA,
            // POST_NOTIFICATIONS, CONTACTS] becomes [CAMERA, CONTACTS].
            for (int i = 0; i < permissions.length; i++) {
                if (!hashSet.contains(Integer.valueOf(i))) {
                    filteredPermissions[filteredIndex] = permissions[i];
                    filteredIndex++;
                }
            }
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        PermissionRequester.requestPermissions(activity, permissions, requestCode);
    }
}
