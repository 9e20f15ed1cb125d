// Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onNoAD / onError) on the main thread.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** The SDK's "no ad" code. */
    public static final int NO_AD = 5004;

    public final int code;
    public final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    /** Posts the stand-in's one answer, "no ad", to the main thread. */
    public static void postNoAd(java.util.function.Consumer<AdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new AdError(NO_AD, "no ad")));
    }
}
