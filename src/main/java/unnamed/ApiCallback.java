package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.activity.ISWelcomeActivity;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One response handler shared by many requests. kind picks the branch and fixes the type target
 * must have, for example MaterialListPresenter for 1 and RegisterPresenter for 16. Any kind
 * outside 0 to 17 is handled as the welcome configuration with a WelcomePresenter target. A target
 * that does not match its kind fails with ClassCastException when the response arrives.
 */
public final class ApiCallback extends ISResponseCallback {

    public final int kind;
    public final Object target;

    /**
     * kind and target are fixed at construction. target is cast on every callback, so it must
     * match kind.
     */
    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {

        JSONObject resultObj;
        switch (kind) {
        }
    }

    @Override
    public final void onFailure(int id, Object result, String eMsg) {
        JSONObject resultObj;
        switch (kind) {
        }
    }

    /**
     * Takes target before kind and sets the same two fields as the other constructor.
     */
    public ApiCallback(ColorStops colorStops, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
