// Stand-in for Google Mobile Ads (play-services-ads), which can't be had here. It loads no ads:
// every request is answered "no fill" on the main thread through the caller's callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** The SDK's ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Posts the stand-in's one answer, "no fill", to the main thread. */
    static void postNoFill(java.util.function.Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(NO_FILL, "No fill.")));
    }
}
