// Branches of unnamed/ApiCallback kept out of the build (see README: "Out of the build").

// --- from public final void onSuccess(Object result) ---
            case 0: {
                resultObj = (JSONObject) result;
                resultObj.toJSONString();
                int status = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                AdComplaintActivity el = (AdComplaintActivity) target;
                // Status 0 shows the success alert with a listener bound to this callback. Any
                // other status shows the server msg. Loading is dismissed after the alert in both
                // cases.
                if (status == 0) {
                    el.showAlertRes(R.string.lib_plugins_tstjcg, R.string.lib_plugins_tstjcgwmhz7ggzrncl, R.string.lib_plugins_hd, new DialogActionListener(1, this));
                } else {
                    el.showAlert(el.getString(R.string.lib_plugins_czcxcw), msg, el.getString(R.string.lib_plugins_hd), null);
                }
                el.dismissLoading();
                break;
            }
            case 1: {
                resultObj = (JSONObject) result;
                MaterialListPresenter el = (MaterialListPresenter) target;
                int status = resultObj.getIntValue("status");
                if (status == 0) {
                    // data, subTypes and materials must be present, because a missing array throws
                    // NullPointerException in the loops below.
                    resultObj = resultObj.getJSONObject("data");
                    int type = resultObj.getIntValue("type");
                    JSONArray subTypeList = resultObj.getJSONArray("subTypes");
                    JSONArray materialList = resultObj.getJSONArray("materials");
                    List<CategoryItem> categories = new ArrayList<>();
                    // The category list always starts with a fixed entry of subType 0 named from a
                    // string resource, followed by the server's subtypes in their order.
                    CategoryItem de = new CategoryItem();
                    de.subType = 0;
                    de.name = ((App) el.app).getString(R.string.lib_common_qb);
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
                    // New materials are appended to what the activity already holds, so repeated
                    // loads accumulate.
                    if (materials.size() > 0) {
                        activity.materials.addAll(materials);
                    }
                    activity.runOnSafeUiThread(new UiRunnable(activity, categories, 0));
                    activity.refreshList();
                } else {
                    el.activity.showErrorDialog(status, resultObj.getString("msg"));
                }
                break;
            }
            case 2: {
                resultObj = (JSONObject) result;
                ProfileCallback callback = (ProfileCallback) target;
                int status = resultObj.getIntValue("status");
                if (status == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    callback.onResult(true, new ResumeToken(resultObj));
                } else {
                    String msg = resultObj.getString("msg");
                    callback.onResult(false, null);
                }
                break;
            }
            case 3: {
                resultObj = (JSONObject) result;
                String token = null;
                // true is passed whenever a response arrives, and a null token is how non-success
                // shows. onFailure instead passes the error message in the token position with
                // false.
                if (ColorStops.isSuccess(resultObj)) {
                    token = resultObj.getString("data");
                }
                ((StringResultCallback) target).onCompleted(token, true);
                break;
            }
            case 4: {
                resultObj = (JSONObject) result;
                String resumeJson = null;
                if (ColorStops.isSuccess(resultObj)) {
                    resumeJson = resultObj.getString("data");
                }
                ((SingleResultCallback) target).onResult(resumeJson);
                break;
            }
            case 5: {
                resultObj = (JSONObject) result;
                AccountCenterResultCallback callback = (AccountCenterResultCallback) target;
                int status = resultObj.getIntValue("status");
                // The raw status is passed on in every branch so the callback can tell codes
                // apart.
                if (ColorStops.isSuccess(resultObj)) {
                    callback.onCompleted(status, true);
                } else if (100004 == status) {
                    callback.onCompleted(status, false);
                } else {
                    callback.onCompleted(status, false);
                }
                break;
            }
            case 6: {
                resultObj = (JSONObject) result;
                AccountCenterResultCallback callback = (AccountCenterResultCallback) target;
                int status = resultObj.getIntValue("status");
                if (ColorStops.isSuccess(resultObj)) {
                    resultObj = resultObj.getJSONObject("data");
                    // Only vipDays and earnScore are copied onto the result. getInteger yields
                    // null for a missing key.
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
            case 7: {
                resultObj = (JSONObject) result;
                ResultCallback callback = (ResultCallback) target;
                resultObj.toJSONString();
                int status = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (status == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    MediaPage mp = new MediaPage();
                    mp.totalPages = 0;
                    List<CreditRecord> datas = new ArrayList<>();
                    mp.datas = datas;
                    resultObj.getIntValue("number");
                    mp.totalPages = resultObj.getIntValue("totalPages");
                    datas.clear();
                    JSONArray ja = resultObj.getJSONArray("content");
                    for (int i = 0; i < ja.size(); i++) {
                        List<CreditRecord> pageDatas = (List<CreditRecord>) mp.datas;
                        JSONObject jo = ja.getJSONObject(i);
                        CreditRecord item = new CreditRecord();
                        item.state = 0;
                        jo.getLongValue("id");
                        jo.getLongValue("accountId");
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
            case 9: {
                resultObj = (JSONObject) result;
                AddressPickerCallback resultCallback = (AddressPickerCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    ProductItem item = new ProductItem(resultObj);
                    resultCallback.onCompleted(item, true);
                } else {
                    resultCallback.onCompleted(null, false);
                }
                break;
            }
            case 12: {
                resultObj = (JSONObject) result;
                AddressPickerCallback callback = (AddressPickerCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    SkuDetail skuDetail = new SkuDetail(resultObj);
                    callback.onPayResult(skuDetail, code, true);
                } else {
                    callback.onPayResult(null, code, false);
                }
                break;
            }
            case 15: {
                resultObj = (JSONObject) result;
                PayResultCallback callback = (PayResultCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    SkuDetail skuDetail = new SkuDetail(resultObj);
                    callback.onCompleted(skuDetail, true);
                } else {
                    callback.onCompleted(null, false);
                }
                break;
            }
            case 16: {
                resultObj = (JSONObject) result;
                resultObj.toJSONString();
                RegisterPresenter el = (RegisterPresenter) target;
                if (ColorStops.isSuccess(resultObj)) {
                    UnifyRegisterActivity activity = el.activity;
                    activity.dismissLoading();
                    // The dialog's action listener is bound to the activity, not to this callback.
                    activity.showAlertRes(R.string.lib_plugins_zccg, R.string.lib_plugins_zhzccg, R.string.lib_plugins_qdl, new DialogActionListener(7, activity));
                } else {
                    int status = resultObj.getIntValue("status");
                    String msg = resultObj.getString("msg");
                    // Failure goes through showError, which swaps known status codes for local
                    // messages.
                    showError(status, msg);
                }
                break;
            }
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
// --- from public final void onFailure(int id ---
            case 0: {
                resultObj = (JSONObject) result;
                AdComplaintActivity el = (AdComplaintActivity) target;
                el.showAlert(el.getString(R.string.lib_plugins_czcxcw), eMsg, el.getString(R.string.lib_plugins_hd), null);
                el.dismissLoading();
                break;
            }
            case 1: {
                resultObj = (JSONObject) result;
                MaterialListPresenter el = (MaterialListPresenter) target;
                el.activity.showErrorDialog(id, eMsg);
                break;
            }
            case 2: {
                resultObj = (JSONObject) result;
                ProfileCallback callback = (ProfileCallback) target;
                callback.onResult(false, null);
                break;
            }
            case 3: {
                resultObj = (JSONObject) result;
                StringResultCallback callback = (StringResultCallback) target;
                // Unlike the success path, the error message travels in the token position here.
                callback.onCompleted(eMsg, false);
                break;
            }
            case 4: {
                ((SingleResultCallback) target).onResult(null);
                break;
            }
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
                ResultCallback callback = (ResultCallback) target;
                callback.onCompleted(null, false);
                break;
            }
            case 9: {
                resultObj = (JSONObject) result;
                AddressPickerCallback resultCallback = (AddressPickerCallback) target;
                resultCallback.onCompleted(null, false);
                break;
            }
            case 12: {
                resultObj = (JSONObject) result;
                AddressPickerCallback resultCallback = (AddressPickerCallback) target;
                resultCallback.onPayResult(null, id, false);
                break;
            }
            case 15: {
                resultObj = (JSONObject) result;
                PayResultCallback callback = (PayResultCallback) target;
                callback.onCompleted(null, false);
                break;
            }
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
// --- method ---
    /**
     * Maps known status codes to localized messages, and unknown codes keep the message passed in.
     * Kind 16 alerts on the register activity. Every other kind falls to the reset-password branch
     * and casts target to ResetPwdPresenter. Both branches dismiss loading before showing
     * anything.
     */
    public void showError(int status, String msg) {
        switch (kind) {
            case 16: {
                RegisterPresenter el = (RegisterPresenter) target;
                // Both branches share codes 5, 100026, 100027 and 100032. 100033 is handled only
                // for registration and 100019 only for password reset.
                if (status == 5) {
                    msg = ((App) el.app).getString(R.string.lib_common_cscw);
                } else if (status == 100026) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_zhhmmcw);
                } else if (status == 100027) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_yzmcw);
                } else if (status == 100032) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_mmgscw);
                } else if (status == 100033) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_zhycz);
                }
                UnifyRegisterActivity activity = el.activity;
                activity.dismissLoading();
                // Title and message use the same format resource: the title with an empty
                // argument, the message with the joined text.
                activity.showAlert(activity.getString(R.string.lib_plugins_zhzcsb, ""), activity.getString(R.string.lib_plugins_zhzcsb, UrlBuilder.join(": ", msg)), activity.getString(R.string.lib_common_qd), null);
                break;
            }
            // default shares the branch for 17.
            default:
            case 17: {
                ResetPwdPresenter el = (ResetPwdPresenter) target;
                if (status == 5) {
                    msg = ((App) el.app).getString(R.string.lib_common_cscw);
                } else if (status == 100026) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_zhhmmcw);
                } else if (status == 100027) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_yzmcw);
                } else if (status == 100032) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_mmgscw);
                } else if (status == 100019) {
                    msg = ((App) el.app).getString(R.string.lib_plugins_zhbcz);
                }
                UnifyResetPwdActivity activity = el.activity;
                activity.dismissLoading();
                activity.showStatus(1, activity.getString(R.string.lib_plugins_mmczsb, UrlBuilder.join(": ", msg)));
                break;
            }
        }
    }


// --- imports ---
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;
