package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The common library's preferences (view type, deep-search consent).
 */
public final class AppPrefs {

    public static SharedPreferences getPreferences(AppContext app) {
        return app.getSharedPreferences("lib_common", Context.MODE_PRIVATE);
    }
}
