// Branches of unnamed/WeixinSdkHandler kept out of the build (see README: "Out of the build").
// The WeChat customer-service chat (openCustomerService and its onResp branch) answers the
// customer-service screen (UnifyKefuActivity) through TaggedHolder; neither is in the build.
// reportUnsupported takes a CallbackAdapter, which is not in the build either; nothing calls it.

// --- imports ---
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;

// --- fields (ShareCallback is used nowhere; TaggedHolder is the customer-service callback) ---
    public ShareCallback shareCallback;
    public TaggedHolder kefuCallback;

// --- method (after init) ---
    @Override
    public final void reportUnsupported(CallbackAdapter callbackHandler) {
        // Always reports code 1 with false.
        callbackHandler.onCompleted(1, false);
    }

// --- method (after onActivityResult) ---
    @Override
    public final void openCustomerService(UnifyKefuActivity activity, HashMap params, TaggedHolder callback) {
        String wxcccid = (String) params.get("WXCCCID");
        String wxcccurl = (String) params.get("WXCCCURL");
        // A missing corp id or URL, no api, or a WeChat API level below the threshold all fall
        // back to showKefu instead of opening the chat.
        if (StringUtils.isAnyEmpty(new String[]{wxcccid, wxcccurl})) {
            activity.getString(R.string.lib_login_weixin_csqs);
            callback.showKefu();
            return;
        }
        if (api == null) {
            callback.showKefu();
            return;
        }
        int sdk = api.getWXAppSupportAPI();
        if (sdk < 671090490) {
            callback.showKefu();
            return;
        }
        // Kept so that a failed response in onResp can fall back to showKefu.
        kefuCallback = callback;
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = wxcccid;
        req.url = wxcccurl;
        api.sendReq(req);
    }

// --- from public final void onResp(BaseResp resp), the last else-if of the type chain ---
        else if (resp.getType() == 37) {
            if (resp.getType() == 37) {
                // Both failure kinds fall back to showKefu. Success clears kefuCallback so later
                // responses do not reach it.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    if (kefuCallback != null) {
                        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                            kefuCallback.showKefu();
                        } else {
                            kefuCallback.showKefu();
                        }
                    }
                } else {
                    HashMap data = new HashMap();
                    if (kefuCallback != null) {
                        kefuCallback = null;
                    }
                }
            }
        }
