// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which can't be had here: only the
// members the app calls. WeChat is never installed, so sign-in, sharing and pay requests fail.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final String ACTION_REFRESH_WXAPP = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
