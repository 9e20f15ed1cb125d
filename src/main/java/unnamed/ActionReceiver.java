package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver by kind. Kind 4: WeChat announces it was (re)started, so the WeChat plug-in
 * registers its app id with it again.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ActionReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4: {
                WeixinSdkHandler handler = (WeixinSdkHandler) target;
                if (handler.api != null) {
                    handler.api.registerApp(handler.appId);
                }
                return;
            }
        }
    }
}
