// Stand-in for the main-thread handler of the WeChat pay plug-in (kind 5), whose code is not in
// this project (see WechatPayment); it handles no messages.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ActionHandler extends Handler {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.target = target;
    }
}
