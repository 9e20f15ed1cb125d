/*
 * Implements the ad SDK initialization callback; both its success and failure handlers take no
 * action.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
* 广告平台初始化回调
* */
public final class AdSdkInitCallback implements TTAdSdk.Callback {
    @Override
    public final void success() {
    }

    @Override
    public final void fail(int code, String msg) {
    }
}
