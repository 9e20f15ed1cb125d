// Stand-in for the Pangle (CSJ) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onError / load fail) on the main thread.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    public final int code;
    public final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
