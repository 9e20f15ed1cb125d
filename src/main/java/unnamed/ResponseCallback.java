/*
 * Handles JSON replies for two request kinds chosen at construction. Kind 0 targets an
 * AccountLoginManager: a success with status 0 fetches account info, and a failure only touches
 * the logger. Every other kind targets a CompletionCallback and turns the reply into onCompleted
 * calls. It passes the send duration on success, or a localized error message on failure.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.R;

public final class ResponseCallback extends ISResponseCallback {
    public final int kind;
    public final App resources;
    public final Object target;

    public ResponseCallback(Object target, App res, int k) {
        super();
        this.kind = k;
        this.target = target;
        this.resources = res;
    }

    @Override
    public final void onFailure(int status, Object response, String errMsg) {
        switch (this.kind) {
            case 0:
                JSONObject jsonObject = (JSONObject) response;
                AccountLoginManager.LOG.getClass();
                return;
            default:
                JSONObject jo = (JSONObject) response;
                AccountLoginManager.LOG.getClass();
                ((CompletionCallback) this.target).onCompleted(errMsg, false);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                JSONObject jsonObject = (JSONObject) data;
                Logger4 l = AccountLoginManager.LOG;
                jsonObject.toJSONString();
                l.getClass();
                // getIntValue gives 0 when status is missing, so a reply without a status also
                // triggers the fetch.
                if (jsonObject.getIntValue("status") == 0) {
                    ((AccountLoginManager) this.target).fetchAccountInfo(this.resources, null);
                }
                return;
            default:
                JSONObject responseJson = (JSONObject) data;
                int status = responseJson.getIntValue("status");
                CompletionCallback cb = (CompletionCallback) this.target;
                if (status == 0) {
                    // getInteger returns a boxed value, which is null when send_duration_s is
                    // absent.
                    cb.onCompleted(responseJson.getInteger("send_duration_s"), true);
                } else {
                    // The base message is always used. Four status codes add a detail string in
                    // parentheses; for example, 100034 produces the base text followed by "(" plus
                    // the detail plus ")". Any other non-zero status keeps only the base text.
                    String errorMsg = this.resources.getString(R.string.lib_plugins_fsyzmsb);
                    if (status == 100034) {
                        errorMsg = HashUtils.builderOf(errorMsg, "(").append(this.resources.getString(R.string.lib_plugins_yxdzgscw)).append(")").toString();
                    } else if (status == 100035) {
                        errorMsg = HashUtils.builderOf(errorMsg, "(").append(this.resources.getString(R.string.lib_plugins_sjhmgscw)).append(")").toString();
                    } else if (status == 100029) {
                        errorMsg = HashUtils.builderOf(errorMsg, "(").append(this.resources.getString(R.string.lib_plugins_cztpf)).append(")").toString();
                    } else if (status == 100027) {
                        errorMsg = HashUtils.builderOf(errorMsg, "(").append(this.resources.getString(R.string.lib_plugins_yzmcw)).append(")").toString();
                    }
                    cb.onCompleted(errorMsg, false);
                }
        }
    }
}
