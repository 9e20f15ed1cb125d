package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

/**
 * Device and install-channel checks.
 */
public final class DeviceUtils {

    public static final Logger4 LOG = Logger4.getLogger(DeviceUtils.class);

    /**
     * True on the PC builds of Android, whose model names carry "pc".
     */
    public static boolean isPcChannel() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains("pc");
    }

    /**
     * True when the app was installed by the "zyt" store.
     */
    public static boolean isZytChannel(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && installer.toLowerCase().contains("zyt");
    }

    public static boolean openUri(Activity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * The installed version name, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static String deviceId = null;

    /**
     * This install's device id: made once as a random 32-character hex text and kept in the
     * CacheStore. Callers lock DeviceUtils.class around it.
     */
    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            CacheStore store = CacheStore.getInstance(context);
            String id = store.getString("PLG_CACHE_DEVICE_ID", null);
            if (id == null || id.length() < 8) {
                id = java.util.UUID.randomUUID().toString().replace("-", "");
                store.put("PLG_CACHE_DEVICE_ID", id, true);
            }
            deviceId = id;
        }
        return deviceId;
    }

    /**
     * Opens the content in another app that views this type, with read access to the uri.
     */
    public static boolean openExternally(String mimeType, Uri uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * True on the Tencent app store's channels (the config channel names "yyb", as the PC
     * emulator channel "_yybpc" does).
     */
    public static boolean isYybChannel() {
        App app = App.instance;
        String channel = app == null || app.config == null ? null : app.config.getString("channel");
        return channel != null && channel.toLowerCase().contains("yyb");
    }

    /** Whether an app that sends mail (mailto:) is installed. */
    public static boolean hasMailApp() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        return !App.instance.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Opens this app's page in the app store, where it can be rated. */
    public static void rateApp(Activity activity) {
        openUri(activity, Uri.parse("market://details?id=" + activity.getPackageName()));
    }
}
