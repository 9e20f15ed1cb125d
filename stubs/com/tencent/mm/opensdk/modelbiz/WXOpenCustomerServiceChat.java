// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which can't be had here: only the
// members the app calls. WeChat is never installed, so sign-in, sharing and pay requests fail.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXOpenCustomerServiceChat {

    public static final class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}
