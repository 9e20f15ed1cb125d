package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Screen-density conversion and the main-thread handler of the ad plug-ins.
 */
public final class DensityUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Pixels to dp, rounded: 1080 px at density 3 give 360 dp.
     */
    public static int toDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
