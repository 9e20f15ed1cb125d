/*
 * Turns each JSON reply from a server request into calls on the screen, presenter or callback that
 * made the request, with one switch branch per request kind. The caller builds an ApiCallback with
 * a kind number and a target; onSuccess or onFailure then casts the target to the type that kind
 * expects. Most branches treat a "status" of 0 (or ColorStops.isSuccess) as success, build model
 * objects from "data" and report them together with a success flag. The default branch reads the
 * startup configuration, stores it on App and managers, and then either shows an upgrade prompt or
 * starts login. showError turns register and reset-password error codes into dialogs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.activity.ISWelcomeActivity;
import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

/**
 * Dispatches one server reply by kind. onSuccess, onFailure and showError all switch on the same
 * value, so a kind must be handled consistently in all three, and the target must have the type
 * its branch casts to. A wrong type throws ClassCastException.
 */
public final class ApiCallback extends ISResponseCallback {

    /**
     * Selects the switch branch in every method. A value with no case of its own (2, for example)
     * falls to default, which treats the target as a WelcomePresenter.
     */
    public final int kind;
    /**
     * The receiver of the outcome: a presenter, an activity or a callback, depending on kind.
     */
    public final Object target;

    /**
     * Only stores the two values; no request is made here.
     */
    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Expects result to be a JSONObject, and casts it that way in every branch. With fastjson,
     * getIntValue on a missing "status" gives 0, so in the branches that test status == 0, a reply
     * without a status counts as success.
     */
    @Override
    public final void onSuccess(Object result) {

        JSONObject resultObj;
        switch (kind) {
            // Material library: the list of categories and the list of materials are built first,
            // then handed to the presenter's activity.
            case 1: {
                resultObj = (JSONObject) result;
                MaterialListPresenter el = (MaterialListPresenter) target;
                int status = resultObj.getIntValue("status");
                if (status == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    int type = resultObj.getIntValue("type");
                    JSONArray subTypeList = resultObj.getJSONArray("subTypes");
                    JSONArray materialList = resultObj.getJSONArray("materials");
                    // The list always starts with an entry of subType 0, named by lib_common_qb,
                    // followed by one entry per subTypes element in reply order. For example, two
                    // subTypes give three categories.
                    List<CategoryItem> categories = new ArrayList<>();
                    CategoryItem de = new CategoryItem();
                    de.subType = 0;
                    de.name = ((App) el.application).getString(R.string.lib_common_qb);
                    categories.add(de);
                    for (int i = 0; i < subTypeList.size(); i++) {
                        resultObj = subTypeList.getJSONObject(i);
                        de = new CategoryItem();
                        de.subType = resultObj.getIntValue("subType");
                        de.name = resultObj.getString("name");
                        categories.add(de);
                    }
                    List<MediaItem> materials = new ArrayList<>();
                    for (int i = 0; i < materialList.size(); i++) {
                        resultObj = materialList.getJSONObject(i);
                        // Each material starts with state 0 and a null tag before its fields are
                        // copied from the reply.
                        MediaItem item = new MediaItem(0);
                        item.state = 0;
                        item.tag = null;
                        item.id = resultObj.getLong("id");
                        item.type = resultObj.getIntValue("type");
                        item.subType = resultObj.getIntValue("subType");
                        item.name = resultObj.getString("name");
                        item.iconUrl = resultObj.getString("iconUrl");
                        item.iconBackupUrl = resultObj.getString("iconBackupUrl");
                        item.streamUrl = resultObj.getString("streamUrl");
                        item.streamBackupUrl = resultObj.getString("streamBackupUrl");
                        item.author = resultObj.getString("author");
                        resultObj.getString("fromUrl");
                        materials.add(item);
                    }
                    AdMediaMaterialLibrayActivity activity = el.activity;
                    // New materials are appended to the activity's existing list rather than
                    // replacing it; an empty reply leaves that list unchanged.
                    if (materials.size() > 0) {
                        activity.materials.addAll(materials);
                    }
                    // The category update is posted through runOnSafeUiThread, but refreshList is
                    // called straight afterwards, on the current thread.
                    activity.runOnSafeUiThread(new UiRunnable(activity, categories, 0));
                    activity.refreshList();
                } else {
                    // A non-zero status passes the server's status and msg to the activity's error
                    // dialog.
                    el.activity.showErrorDialog(status, resultObj.getString("msg"));
                }
                break;
            }
            // Product list: every element of "data" is wrapped in a GoodsInfo in order. Any
            // non-zero status reports null with false.
            case 8: {
                resultObj = (JSONObject) result;
                ItemsListener itemsListener = (ItemsListener) target;
                int status = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (status == 0) {
                    JSONArray result_item = resultObj.getJSONArray("data");
                    ArrayList<GoodsInfo> products = new ArrayList<>();
                    for (int i = 0; i < result_item.size(); i++) {
                        JSONObject item = result_item.getJSONObject(i);
                        GoodsInfo item_info = new GoodsInfo(item);
                        products.add(item_info);
                    }
                    itemsListener.notifyItems(products, true);
                } else {
                    itemsListener.notifyItems(null, false);
                }
                break;
            }
            // Single product: the "data" object becomes one GoodsInfo. The listener gets it with
            // true, or null with false.
            case 9: {
                resultObj = (JSONObject) result;
                AddressPickerCallback resultCallback = (AddressPickerCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    GoodsInfo item = new GoodsInfo(resultObj);
                    resultCallback.onCompleted(item, true);
                } else {
                    resultCallback.onCompleted(null, false);
                }
                break;
            }
            // Single payment order. onPayResult also receives the status code, which is always 0
            // on the success path here.
            case 12: {
                resultObj = (JSONObject) result;
                AddressPickerCallback callback = (AddressPickerCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    PaymentOrder skuDetail = new PaymentOrder(resultObj);
                    callback.onPayResult(skuDetail, code, true);
                } else {
                    callback.onPayResult(null, code, false);
                }
                break;
            }
            // List of payment orders, built one PaymentOrder per "data" element in order.
            case 10: {
                resultObj = (JSONObject) result;
                UnifyOrderCallback unifyOrderCallback = (UnifyOrderCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    ArrayList<PaymentOrder> skuDetails = new ArrayList<>();
                    JSONArray ja = resultObj.getJSONArray("data");
                    for (int i = 0; i < ja.size(); i++) {
                        resultObj = ja.getJSONObject(i);
                        PaymentOrder item = new PaymentOrder(resultObj);
                        skuDetails.add(item);
                    }
                    unifyOrderCallback.notifyItems(skuDetails, true);
                } else {
                    unifyOrderCallback.notifyItems(null, false);
                }
                break;
            }
            // Same shape as the other single-order branches: "data" becomes a PaymentOrder for a
            // CompletionCallback.
            case 11: {
                resultObj = (JSONObject) result;
                CompletionCallback completionCallback = (CompletionCallback) target;
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    PaymentOrder skuDetail = new PaymentOrder(resultObj);
                    completionCallback.onCompleted(skuDetail, true);
                } else {
                    completionCallback.onCompleted(null, false);
                }
                break;
            }
            // Single PaymentOrder delivered to a StringResultCallback.
            case 13: {
                resultObj = (JSONObject) result;
                StringResultCallback orderPayCallback = (StringResultCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    PaymentOrder skuDetail = new PaymentOrder(resultObj);
                    orderPayCallback.onCompleted(skuDetail, true);
                } else {
                    orderPayCallback.onCompleted(null, false);
                }
                break;
            }
            // Single PaymentOrder delivered to a PayVipCallbackHandler.
            case 14: {
                resultObj = (JSONObject) result;
                PayVipCallbackHandler handler = (PayVipCallbackHandler) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    PaymentOrder skuDetail = new PaymentOrder(resultObj);
                    handler.onCompleted(skuDetail, true);
                } else {
                    handler.onCompleted(null, false);
                }
                break;
            }
            // Reports only the status and whether the request succeeded; success is decided by
            // ColorStops.isSuccess, not by status == 0.
            case 5: {
                resultObj = (JSONObject) result;
                AccountCenterResultCallback callback = (AccountCenterResultCallback) target;
                int status = resultObj.getIntValue("status");
                if (ColorStops.isSuccess(resultObj)) {
                    callback.onCompleted(status, true);
                } else if (100004 == status) {
                    callback.onCompleted(status, false);
                } else {
                    callback.onCompleted(status, false);
                }
                break;
            }
            // Redeem result: only vipDays and earnScore are copied into the RedeemResult. The
            // dialog also receives the status, and null with false on failure.
            case 6: {
                resultObj = (JSONObject) result;
                AccountCenterResultCallback callback = (AccountCenterResultCallback) target;
                int status = resultObj.getIntValue("status");
                if (ColorStops.isSuccess(resultObj)) {
                    resultObj = resultObj.getJSONObject("data");
                    // getInteger can return null for a missing key, unlike getIntValue.
                    RedeemResult item = new RedeemResult();
                    resultObj.getLong("id");
                    item.vipDays = resultObj.getInteger("vipDays");
                    item.earnScore = resultObj.getInteger("earnScore");
                    resultObj.getDate("expiredDate");
                    resultObj.getLong("appId");
                    resultObj.getLong("accountId");
                    resultObj.getLong("redeemDate");
                    callback.showResultDialog(item, status, true);
                } else {
                    callback.showResultDialog(null, status, false);
                }
                break;
            }
            // One page of score history. totalPages comes from "data", and each "content" element
            // becomes a ScoreListItem appended to mp.datas.
            case 7: {
                resultObj = (JSONObject) result;
                CompletionCallback callback = (CompletionCallback) target;
                resultObj.toJSONString();
                int status = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (status == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    MediaPage mp = new MediaPage();
                    mp.totalPages = 0;
                    List<ScoreListItem> datas = new ArrayList<>();
                    mp.datas = datas;
                    resultObj.getIntValue("number");
                    mp.totalPages = resultObj.getIntValue("totalPages");
                    datas.clear();
                    JSONArray ja = resultObj.getJSONArray("content");
                    for (int i = 0; i < ja.size(); i++) {
                        List<ScoreListItem> pageDatas = (List<ScoreListItem>) mp.datas;
                        JSONObject jo = ja.getJSONObject(i);
                        ScoreListItem item = new ScoreListItem(0);
                        jo.getLongValue("id");
                        jo.getLongValue("accountId");
                        // The change amount is read from the key "chage", spelled exactly this
                        // way; renaming the key would make getIntValue return 0.
                        item.change = jo.getIntValue("chage");
                        jo.getIntValue("score");
                        jo.getString("type");
                        item.info = jo.getString("info");
                        item.created = jo.getLongValue("created");
                        pageDatas.add(item);
                    }
                    callback.onCompleted(mp, true);
                } else {
                    callback.onCompleted(null, false);
                }
                break;
            }
            // The callback always receives true here. On a non-success reply the token stays null,
            // so callers must check the token itself rather than the flag.
            case 3: {
                resultObj = (JSONObject) result;
                String token = null;
                if (ColorStops.isSuccess(resultObj)) {
                    token = resultObj.getString("data");
                }
                ((StringResultCallback) target).onCompleted(token, true);
                break;
            }
            // Complaint submission. Both outcomes show a dialog and then close the loading
            // indicator.
            case 0: {
                resultObj = (JSONObject) result;
                resultObj.toJSONString();
                int status = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                AdComplaintActivity el = (AdComplaintActivity) target;
                if (status == 0) {
                    // The dialog's listener is given this callback object (DialogActionListener
                    // kind 1), not the activity.
                    el.showAlertRes(R.string.lib_plugins_tstjcg, R.string.lib_plugins_tstjcgwmhz7ggzrncl, R.string.lib_plugins_hd, new DialogActionListener(1, this));
                } else {
                    el.showAlert(el.getString(R.string.lib_plugins_czcxcw), msg, el.getString(R.string.lib_plugins_hd), null);
                }
                // Runs after either dialog is shown, so the loading indicator closes on both
                // paths.
                el.dismissLoading();
                break;
            }
            // Registration. On success the loading indicator closes and a dialog whose
            // DialogActionListener (kind 7) targets the register activity is shown.
            case 16: {
                resultObj = (JSONObject) result;
                resultObj.toJSONString();
                RegisterPresenter el = (RegisterPresenter) target;
                if (ColorStops.isSuccess(resultObj)) {
                    UnifyRegisterActivity activity = el.activity;
                    activity.dismissLoading();
                    activity.showAlertRes(R.string.lib_plugins_zccg, R.string.lib_plugins_zhzccg, R.string.lib_plugins_qdl, new DialogActionListener(7, activity));
                } else {
                    int status = resultObj.getIntValue("status");
                    String msg = resultObj.getString("msg");
                    // Non-success goes through showError, which maps known codes to local
                    // messages.
                    showError(status, msg);
                }
                break;
            }
            // Password reset, the same as kind 16 but with the reset activity and
            // DialogActionListener kind 8.
            case 17: {
                resultObj = (JSONObject) result;
                resultObj.toJSONString();
                ResetPwdPresenter el = (ResetPwdPresenter) target;
                if (ColorStops.isSuccess(resultObj)) {
                    UnifyResetPwdActivity activity = el.activity;
                    activity.dismissLoading();
                    activity.showAlertRes(R.string.lib_plugins_mmczcg, R.string.lib_plugins_mmczcgts, R.string.lib_plugins_qdl, new DialogActionListener(8, activity));
                } else {
                    int status = resultObj.getIntValue("status");
                    String msg = resultObj.getString("msg");
                    showError(status, msg);
                }
                break;
            }
            // Startup configuration for the welcome screen. Its order matters: store settings,
            // check versions, set up managers, then either show the upgrade prompt or log in.
            default: {
                resultObj = (JSONObject) result;
                WelcomePresenter el = (WelcomePresenter) target;
                int status = resultObj.getIntValue("status");
                // A non-zero status only shows the network-error message, and only if the activity
                // is still set.
                if (status == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    ISWelcomeActivity activity = el.activity;
                    App app = (App) el.application;
                    // Any exception in this block is printed, shown as the network error and ends
                    // processing, so neither the update dialog nor login follows.
                    try {
                        // The installed version name is lowercased and trimmed, so every later
                        // comparison is made against that normalized form.
                        String currentVersion = DeviceUtils.getVersionName(app).toLowerCase().trim();
                        String matchVersion = resultObj.getString("current_version");
                        String minVersion = resultObj.getString("min_version");
                        String tipsMsg = resultObj.getString("version_tips");
                        String apkUrl = resultObj.getString("apk_url");
                        String apiUrl = resultObj.getString("api_url");
                        String vipPrivUrl = resultObj.getString("vip_privileges_url");

                        // The API address is saved only if it is not blank and starts with "http"
                        // once trimmed and lowercased. Otherwise the stored value is left as it
                        // was.
                        if (StringUtils.isNotBlank(apiUrl) && apiUrl.trim().toLowerCase().startsWith("http")) {
                            // 更新后台地址
                            CacheStore.getInstance(app).put("api_url", apiUrl, true);
                        }

                        // A missing menu_support, ad_apk_download_confirm or log key reads as
                        // false.
                        boolean menuSupport = resultObj.getBooleanValue("menu_support");
                        boolean adApkDownloadConfirm = resultObj.getBooleanValue("ad_apk_download_confirm");
                        boolean logEnabled = resultObj.getBooleanValue("log");
                        resultObj.getIntValue("ad_round");

                        String feedbackUrl = resultObj.getString("feedback_url");
                        String shareContent = resultObj.getString("share_content");
                        String qrcodeUrl = resultObj.getString("qrcode_url");
                        String tutorialUrl = resultObj.getString("tutorial_url");

                        // Event tracking is off unless track_event is true. Error and crash
                        // tracking default to on and are turned off only when their keys are
                        // present and false.
                        boolean event_statistics_switch = resultObj.getBooleanValue("track_event");
                        boolean error_statistics_switch = true;
                        if(resultObj.containsKey("track_error")) {
                            error_statistics_switch = resultObj.getBooleanValue("track_error");
                        }
                        boolean crash_statistics_switch = true;
                        if(resultObj.containsKey("track_crash")) {
                            crash_statistics_switch = resultObj.getBooleanValue("track_crash");
                        }
                        // A missing custom_data becomes an empty object, so later reads such as
                        // pers_upgr give false instead of failing.
                        JSONObject customData = resultObj.getJSONObject("custom_data");
                        if(customData == null){
                            customData = new JSONObject();
                        }

                        // Only the event and error switches are written to StatisticsManager; the
                        // crash switch is used only in the block below.
                        StatisticsManager.getInstance().eventEnabled = event_statistics_switch;
                        StatisticsManager.getInstance().errorReportEnabled = error_statistics_switch;

                        // 启用或停用原生注册的崩溃捕获
                        JSONObject initCustomData = app.customData;
                        // Reads the custom data held on App before this reply's custom data
                        // replaces it at the assignment further down. Moving that assignment above
                        // this check would test the new data instead. The posted task runs later
                        // on the main looper.
                        if(initCustomData != null && initCustomData.getBooleanValue("swallow_native_crash")) {
                            if (crash_statistics_switch) {
                                Looper mainLooper = Looper.getMainLooper();
                                (new Handler(mainLooper)).post(new ActionRunnable2(12, el));
                            }
                        }

                        // These values are written before any version decision, so they are set
                        // even when the screen finishes or shows the upgrade prompt.
                        app.feedbackUrl = feedbackUrl;
                        app.shareContent = shareContent;
                        app.tutorialUrl = tutorialUrl;
                        app.apkUrl = apkUrl;
                        app.vipPrivilegesUrl = vipPrivUrl;
                        app.adApkDownloadConfirm = adApkDownloadConfirm;
                        app.customData = customData;
                        app.initialized = true;

                        // String.compareTo compares character by character. For example, installed
                        // "2.1" against current_version "2.0" gives a positive value, so
                        // forceUpdate is set, the activity finishes and nothing after this runs,
                        // including login.
                        if (StringUtils.isNotEmpty(matchVersion) && currentVersion.compareTo(matchVersion) > 0) {
                            // 强制更新
                            app.forceUpdate = true;
                            activity.finish();
                            return;
                        } else if (StringUtils.isNotEmpty(minVersion) && currentVersion.compareToIgnoreCase(minVersion) <= 0) {
                            app.forceUpdate = false;
                            app.menuSupport = menuSupport;
                            AdManager.getInstance().loadConfig(app, resultObj);
                            app.splashConfig = resultObj;
                        }
                        // Account and payment setup run on every path that reaches here, including
                        // when neither version branch fired.
                        AccountLoginManager.getInstance().applyConfig(app, resultObj);
                        PaymentManager.getInstance().initPlugins(app, resultObj);
                        String recommendApps = resultObj.getString("recommend_apps");
                        if (StringUtils.isNotEmpty(recommendApps)) {
                            // A nested try means a malformed recommend_apps value only skips the
                            // list; it does not reach the outer handler or stop login.
                            try {
                                JSONArray resultItems = JSON.parseArray(recommendApps);
                                List<AppInfo> appInfos = new ArrayList<>();
                                for (int i = 0; i < resultItems.size(); i++) {
                                    JSONObject item = resultItems.getJSONObject(i);
                                    AppInfo appInfo = new AppInfo(item);
                                    appInfos.add(appInfo);
                                }
                                app.recommendApps = appInfos;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Decides whether to show the upgrade prompt instead of logging in.
                        boolean first_check = false;
                        // Unlike the earlier min_version check, this one trims and lowercases
                        // minVersion; like it, it never fires for an empty or null value.
                        if (!StringUtils.isEmpty(minVersion)
                                && currentVersion.compareTo(minVersion.toLowerCase().trim()) < 0) {
                            first_check = true;
                        }
                        // The second trigger is considered only when the version check did not
                        // already fire and custom_data has pers_upgr set to true.
                        boolean pers_upgr = customData.getBooleanValue("pers_upgr");
                        if (!first_check && pers_upgr) {
                            // pref_istt is treated as a millisecond timestamp. If it is missing,
                            // the default is now, which makes the day count 0 and blocks this
                            // trigger. A missing pref_lacc reads as 1.
                            long istt = CacheStore.getInstance(app).getLong("pref_istt", System.currentTimeMillis());
                            long lacc = CacheStore.getInstance(app).getLong("pref_lacc", 1L);

                            // The thresholds fall back to 45 and 15 when their keys are absent
                            // from custom_data.
                            long peup_laco = customData.containsKey("peup_laco") ? customData.getIntValue("peup_laco") : 45L;
                            long peup_inda = customData.containsKey("peup_inda") ? customData.getIntValue("peup_inda") : 15L;
                            long dt = System.currentTimeMillis() - istt;
                            // Integer division drops partial days. For example, dt = 1,300,000,000
                            // ms gives 54,166,666, then 902,777, then 15,046, then 15 days.
                            long dt_day = dt / 24 / 60 / 60 / 1000;
                            // Both conditions are needed. For example, 20 days with pref_lacc 46
                            // fires against the defaults (20 >= 15 and 46 > 45), but pref_lacc 45
                            // does not.
                            if (dt_day >= peup_inda && lacc > peup_laco) {
                                first_check = true;
                            }
                        }
                        // The prompt sets forceUpdate and returns, so login is skipped. The
                        // confirm button gets apkUrl through ClickAction.
                        if (first_check) {
                            app.forceUpdate = true;
                            activity.showUpdateDialog(activity.getString(R.string.lib_plugins_sj), tipsMsg,
                                    activity.getString(R.string.qd), new ClickAction(activity, apkUrl, 1),
                                    activity.getString(R.string.qx), new DialogCancelListener(activity, 0));
                            return;
                        }
                        // Reached only when no upgrade prompt was shown. Login runs with mode 3
                        // and an empty parameter map, and LoginCompletionCallback kind 0 reports
                        // back to the presenter.
                        AccountLoginManager.getInstance().login(el.activity, 3, new HashMap<>(), new LoginCompletionCallback(el, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.showMessage(activity.getString(R.string.lib_plugins_wlcxyc));
                    }
                } else {
                    ISWelcomeActivity activity = el.activity;
                    if (activity != null) {
                        activity.showMessage(activity.getString(R.string.lib_plugins_wlcxyc));
                    }
                }
                break;
            }
        }
    }

    /**
     * Called when the request itself fails. Each kind reports failure to the same target type as
     * in onSuccess, usually null with false. Kinds 1, 6, 12, 16 and 17 pass id where onSuccess
     * would pass the server status.
     */
    @Override
    public final void onFailure(int id, Object result, String eMsg) {
        JSONObject resultObj;
        // The kinds here must match those in onSuccess; a kind missing here falls to default and
        // is cast to WelcomePresenter.
        switch (kind) {
            case 1: {
                resultObj = (JSONObject) result;
                MaterialListPresenter el = (MaterialListPresenter) target;
                el.activity.showErrorDialog(id, eMsg);
                break;
            }
            // Product list failure reports null with false, as a non-zero status does.
            case 8: {
                resultObj = (JSONObject) result;
                ((ItemsListener) target).notifyItems(null, false);
                break;
            }
            case 9: {
                resultObj = (JSONObject) result;
                AddressPickerCallback resultCallback = (AddressPickerCallback) target;
                resultCallback.onCompleted(null, false);
                break;
            }
            // Unlike the success path, onPayResult receives the failure id rather than 0.
            case 12: {
                resultObj = (JSONObject) result;
                AddressPickerCallback resultCallback = (AddressPickerCallback) target;
                resultCallback.onPayResult(null, id, false);
                break;
            }
            case 10: {
                resultObj = (JSONObject) result;
                UnifyOrderCallback unifyOrderCallback = (UnifyOrderCallback) target;
                unifyOrderCallback.notifyItems(null, false);
                break;
            }
            case 11: {
                resultObj = (JSONObject) result;
                CompletionCallback callback = (CompletionCallback) target;
                callback.onCompleted(null, false);
                break;
            }
            case 13: {
                resultObj = (JSONObject) result;
                StringResultCallback callback = (StringResultCallback) target;
                callback.onCompleted(null, false);
                break;
            }
            case 14: {
                resultObj = (JSONObject) result;
                PayVipCallbackHandler handler = (PayVipCallbackHandler) target;
                handler.onCompleted(null, false);
                break;
            }
            // Account-center failure passes null where onSuccess passes the status code.
            case 5: {
                resultObj = (JSONObject) result;
                ((AccountCenterResultCallback) target).onCompleted(null, false);
                break;
            }
            case 6: {
                resultObj = (JSONObject) result;
                ((AccountCenterResultCallback) target).showResultDialog(null, id, false);
                break;
            }
            case 7: {
                resultObj = (JSONObject) result;
                CompletionCallback callback = (CompletionCallback) target;
                callback.onCompleted(null, false);
                break;
            }
            // Unlike onSuccess, the callback receives the error message itself, with false.
            case 3: {
                resultObj = (JSONObject) result;
                StringResultCallback callback = (StringResultCallback) target;
                callback.onCompleted(eMsg, false);
                break;
            }
            // Shows the error message in the same dialog as a non-zero status, then closes the
            // loading indicator.
            case 0: {
                resultObj = (JSONObject) result;
                AdComplaintActivity el = (AdComplaintActivity) target;
                el.showAlert(el.getString(R.string.lib_plugins_czcxcw), eMsg, el.getString(R.string.lib_plugins_hd), null);
                el.dismissLoading();
                break;
            }
            // Register and reset failures both go through showError with the failure id as the
            // status.
            case 16: {
                resultObj = (JSONObject) result;
                showError(id, eMsg);
                break;
            }
            case 17: {
                resultObj = (JSONObject) result;
                showError(id, eMsg);
                break;
            }
            // Startup failure shows the network-error string, and only when the activity is still
            // set.
            default: {
                resultObj = (JSONObject) result;
                ISWelcomeActivity activity = ((WelcomePresenter) target).activity;
                if (activity != null) {
                    activity.showMessage(activity.getString(R.string.lib_plugins_wlcxyc));
                }
                break;
            }
        }
    }

    /**
     * Takes kind last, unlike the two-argument constructor; kind and target are stored the same
     * way.
     */
    public ApiCallback(ColorStops colorStops, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Replaces the server message with a local string for known status codes and keeps msg for any
     * other code. It then closes the loading indicator and shows the error for the register or
     * reset screen.
     */
    public void showError(int status, String msg) {
        switch (kind) {
            case 16: {
                RegisterPresenter el = (RegisterPresenter) target;
                // Code 100033 is mapped only for registration, and 100019 only for reset. For
                // example, status 100027 shows lib_plugins_yzmcw on both screens.
                if (status == 5) {
                    msg = ((App) el.application).getString(R.string.lib_common_cscw);
                } else if (status == 100026) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_zhhmmcw);
                } else if (status == 100027) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_yzmcw);
                } else if (status == 100032) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_mmgscw);
                } else if (status == 100033) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_zhycz);
                }
                UnifyRegisterActivity activity = el.activity;
                activity.dismissLoading();
                // Both the title and the message use lib_plugins_zhzcsb: the title is formatted
                // with an empty argument, the message with the joined msg.
                activity.showAlert(activity.getString(R.string.lib_plugins_zhzcsb, ""), activity.getString(R.string.lib_plugins_zhzcsb, UrlBuilder.join(": ", msg)), activity.getString(R.string.lib_common_qd), null);
                break;
            }
            // Any kind other than 16 lands here and casts the target to ResetPwdPresenter.
            default:
            case 17: {
                ResetPwdPresenter el = (ResetPwdPresenter) target;
                if (status == 5) {
                    msg = ((App) el.application).getString(R.string.lib_common_cscw);
                } else if (status == 100026) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_zhhmmcw);
                } else if (status == 100027) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_yzmcw);
                } else if (status == 100032) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_mmgscw);
                } else if (status == 100019) {
                    msg = ((App) el.application).getString(R.string.lib_plugins_zhbcz);
                }
                UnifyResetPwdActivity activity = el.activity;
                activity.dismissLoading();
                // The reset screen shows the error through showStatus with state 1, not through a
                // dialog.
                activity.showStatus(1, activity.getString(R.string.lib_plugins_mmczsb, UrlBuilder.join(": ", msg)));
                break;
            }
        }
    }
}
