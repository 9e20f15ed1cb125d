// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which can't be had here: only the
// members the app calls. WeChat is never installed, so sign-in, sharing and pay requests fail.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** The installed WeChat's API level; 0 when there is none. */
    int getWXAppSupportAPI();
}
