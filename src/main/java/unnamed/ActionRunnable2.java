package unnamed;

import android.graphics.SurfaceTexture;
import android.net.wifi.WifiManager;
import android.view.Surface;

import com.obvonor.tools.activity.ISWelcomeActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5: {
                UnifyPayVipActivity unifyPayVipActivity = (UnifyPayVipActivity) target;
                int defaultFlag = UnifyPayVipActivity.defaultFlag;
                unifyPayVipActivity.initViews();
                return;
            }
        }
    }
}
