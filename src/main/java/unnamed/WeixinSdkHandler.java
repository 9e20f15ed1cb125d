/*
 * Connects a login plugin to the WX OpenSDK for login, sharing, customer-service chat and
 * mini-program launch. init creates and registers the IWXAPI only when the config holds
 * WEIXIN_APP_ID, and the other entry points check that api first, so init has to run before them.
 * login either sends an SDK auth request or, for some channels, posts a signing request to the
 * backend. SDK replies come back through handleIntent into onResp, which routes them to the
 * callbacks that login and openCustomerService stored in loginCallback and kefuCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvonor.tools.ISApp;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class WeixinSdkHandler implements LoginPlugin, IWXAPIEventHandler {
    public static final Logger4 LOGGER = Logger4.getLogger(WeixinSdkHandler.class);
    /**
     * Set by login and read by onResp, so it holds the callback of the most recent login call.
     */
    public LoginResultCallback loginCallback;
    public IWXAPI api;
    public String appId;
    /**
     * State token sent with the auth request; onResp rejects a reply whose state differs from it.
     */
    public String authState;
    /**
     * Set by openCustomerService and cleared by onResp once a type 37 reply succeeds.
     */
    public TaggedHolder kefuCallback;

    @Override
    public final void init(Context context, HashMap config) {
        // Without WEIXIN_APP_ID, api stays null: login then reports code 1, share and invoke do
        // nothing, and openCustomerService falls back to showKefu.
        if (config.containsKey("WEIXIN_APP_ID")) {
            this.appId = (String) config.get("WEIXIN_APP_ID");
            // The true argument asks the SDK to check app signatures.
            api = WXAPIFactory.createWXAPI(context, appId, true);
            api.registerApp(appId);

            IntentFilter s = new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP);
            // Listens for the SDK refresh broadcast with a receiver that holds a reference to this
            // handler.
            ReceiverCompat.registerReceiver(context, new ActionReceiver(4, this), s, 2);
        }
    }

    @Override
    public final void login(Activity activity, HashMap extra, LoginResultCallback callback) {
        if (api == null) {
            if (callback != null) {
                callback.onFailed(1, "Login method is not supported yet");
            }
            return;
        }
        // The backend path applies whenever isZytChannel holds, installed app or not; a missing
        // app on any other non-PC channel fails with code 7.
        if (!api.isWXAppInstalled() || DeviceUtils.isZytChannel(activity)) {
            if (DeviceUtils.isPcChannel() || DeviceUtils.isZytChannel(activity)) {
                // Stored first so that a later SDK reply can reach this callback through onResp.
                loginCallback = callback;
                App app = ISApp.instance;
                // Helper that supplies both the device info sent in the body and the request
                // headers.
                ColorStops pamHandler = new ColorStops(3, app, null);
                HashMap params = new HashMap();
                params.put("deviceInfo", pamHandler.getDeviceInfo());

                String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/account/login/wx/sdksign");
                HashMap headers = pamHandler.getHeaders();
                // Any token entry is dropped from the headers before the post.
                headers.remove("token");
                // The response goes to SignResultHandler together with this handler, the helper,
                // the activity and the caller's callback.
                HttpClient.post(url, headers, params, new SignResultHandler(this, pamHandler, activity, callback, 1));
            } else if (callback != null) {
                callback.onFailed(7, activity.getString(R.string.lib_login_weixin_wxwazwfdl));
            }
        } else {
            if (!api.isWXAppInstalled()) {
                if (callback != null) {
                    callback.onFailed(7, activity.getString(R.string.lib_login_weixin_wxwazwfdl));
                }
                return;
            }

            this.loginCallback = callback;
            // The state is "ts_" followed by the current epoch milliseconds, for example
            // "ts_12345", and is compared with the state in the reply.
            this.authState = "ts_" + System.currentTimeMillis();

            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for the user-info scope, so the reply carries an auth code.
            req.scope = "snsapi_userinfo";
            req.state = this.authState;
            api.sendReq(req);
            // The activity's own intent is passed with this handler as listener, so onResp can
            // fire if that intent carries an SDK reply.
            api.handleIntent(activity.getIntent(), this);
        }
    }

    @Override
    public final void share(Activity activity, HashMap params) {
        // An empty params map sends nothing.
        if (api == null || params.size() <= 0) return;

        WXMediaMessage shareMessage = new WXMediaMessage();
        String shareTitle = (String) params.get("SHARE_TITLE");
        String shareContent = (String) params.get("SHARE_CONTENT");
        Bitmap shareThumbBitmap = (Bitmap) params.get("SHARE_THUMB_BITMAP");

        if (StringUtils.isNotEmpty(shareTitle)) shareMessage.title = shareTitle;
        if (StringUtils.isNotEmpty(shareContent)) shareMessage.description = shareContent;
        if (shareThumbBitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The thumbnail is JPEG-encoded at quality 100 into memory, and the bytes become
            // thumbData.
            shareThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            shareMessage.thumbData = stream.toByteArray();

            IoUtils.closeQuietly(stream);
        }

        // SHARE_TYPE must be present as an Integer, because a missing key throws
        // NullPointerException on unboxing.
        int shareType = (Integer) params.get("SHARE_TYPE");
        // Type 1 shares text, 2 an image, 5 a file, 6 a webpage and 7 a mini program; each case
        // returns without sending if its required value is missing, and so does any other type.
        switch (shareType) {
            case 1: {
                // Text sharing needs SHARE_CONTENT, which also becomes the description.
                if (StringUtils.isEmpty(shareContent)) return;

                WXTextObject textObject = new WXTextObject();
                textObject.text = shareContent;
                shareMessage.mediaObject = textObject;
                break;
            }
            case 2: {
                Uri shareImageUri = (Uri) params.get("SHARE_IMAGE_URI");
                if (shareImageUri == null) return;
                WXImageObject imageObject = new WXImageObject();
                // The image is passed as the Uri's string form, not as bytes.
                imageObject.imagePath = shareImageUri.toString();
                shareMessage.mediaObject = imageObject;
                break;
            }
            case 6: {
                String shareUrl = (String) params.get("SHARE_URL");
                if (StringUtils.isEmpty(shareUrl)) return;

                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = shareUrl;
                shareMessage.mediaObject = webpageObject;
                break;
            }
            case 5: {
                Uri shareFileUri = (Uri) params.get("SHARE_FILE_URI");
                if (shareFileUri == null) return;

                WXFileObject fileObject = new WXFileObject();
                fileObject.filePath = shareFileUri.toString();
                shareMessage.mediaObject = fileObject;
                break;
            }
            case 7: {
                String mMaTuid = (String) params.get("SHARE_MINI_APP_ID");
                // A mini-program share needs all three of the id, the path and the fallback
                // webpage URL.
                if (StringUtils.isEmpty(mMaTuid)) return;

                String mMaUrl = (String) params.get("SHARE_MINI_APP_PATH");
                if (StringUtils.isEmpty(mMaUrl)) return;

                String mMaPageUrl = (String) params.get("MINI_APP_WEB_PAGE_URL");
                if (StringUtils.isEmpty(mMaPageUrl)) return;

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniProgramObj.userName = mMaTuid;
                miniProgramObj.path = mMaUrl;
                miniProgramObj.webpageUrl = mMaPageUrl;
                // This shares the release build with withShareTicket enabled.
                miniProgramObj.withShareTicket = true;

                shareMessage.mediaObject = miniProgramObj;
                break;
            }
            default:
                return;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds as a string serve as the transaction id.
        req.transaction = System.currentTimeMillis() + "";
        req.message = shareMessage;
        // WXSceneSession sends the message to a chat, not to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        this.api.sendReq(req);
    }

    @Override
    public final boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The result intent is passed to the SDK, which can dispatch a reply into onResp; the
        // method returns false in every case.
        if (api != null && data != null) {
            api.handleIntent(data, this);
        }
        return false;
    }

    public final void openCustomerService(UnifyKefuActivity activity, HashMap params, TaggedHolder callback) {
        String wxcccid = (String) params.get("WXCCCID");
        String wxcccurl = (String) params.get("WXCCCURL");
        // If either the corp id or the URL is empty, the SDK is skipped and showKefu runs instead.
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
        // An installed app whose supported API level is below this threshold falls back to
        // showKefu.
        if (sdk < 671090490) {
            callback.showKefu();
            return;
        }
        // Stored before sending so that the type 37 reply in onResp can reach it.
        kefuCallback = callback;
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = wxcccid;
        req.url = wxcccurl;
        api.sendReq(req);
    }

    @Override
    public final void invoke(Context context, HashMap params) {
        String wxappuseridtype = (String) params.get("WXOAT01");
        String wxappuseridpath = (String) params.get("WXMAOI02");
        String wxappuserid = (String) params.get("WXMAP03");

        // The type and the mini-program id are required, while the page path is optional.
        if (StringUtils.isAnyEmpty(new String[]{wxappuseridtype, wxappuseridpath})) {
            return;
        }

        String mtype = "WXOATMA04"; // 跳转到哪种类型的小程序
        // Only the type "WXOATMA04", matched ignoring case, launches anything; other types, or a
        // null api, do nothing.
        if (mtype.equalsIgnoreCase(wxappuseridtype) && api != null) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = wxappuseridpath;
            // Without a path, the request leaves path unset.
            if (StringUtils.isNotEmpty(wxappuserid)) req.path = wxappuserid;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        // A null reply is ignored.
        if (resp == null) return;

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                // For an auth reply, a user cancel reports code 3 and every other error reports
                // code 2.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    if (loginCallback != null) {
                        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                            loginCallback.onFailed(3, "login cancel");
                        } else {
                            loginCallback.onFailed(2, "login faild");
                        }
                    }
                } else {
                    SendAuth.Resp lr = (SendAuth.Resp) resp;
                    // A non-blank stored state that differs from the reply state fails with code
                    // 2; e.g. stored "ts_123" against reply "ts_999". A blank stored state skips
                    // the check.
                    if (StringUtils.isNotBlank(authState) && !authState.equals(lr.state)) {
                        if (loginCallback != null) {
                            loginCallback.onFailed(2, "login faild");
                        }
                    } else {
                        // On success the callback receives code 1 and a map holding the auth code
                        // under WEIXIN_LOGIN_CODE.
                        HashMap data = MapUtil.of("WEIXIN_LOGIN_CODE", lr.code);
                        if (loginCallback != null) {
                            loginCallback.onSuccess(1, data);
                        }
                    }
                }
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                    HashMap data = new HashMap();
                    data.put("extMsg", extMsg);
                }
            }
        } else if (resp.getType() == 37) {
            if (resp.getType() == 37) {
                // For type 37 replies, every error code calls showKefu, while success drops
                // kefuCallback so later replies no longer reach it.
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
    }
}
