// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which can't be had here: only the
// members the app calls. WeChat is never installed, so sign-in, sharing and pay requests fail.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
