/*
 * Bundles a kind number with up to three captured objects so one class can act as several
 * callbacks. These are a verification result for login, registration or password reset, an upload
 * result for an ad complaint, and a product-details reply for a Google Play purchase. Each
 * callback casts the captured objects to the types it expects, so the task must be built with the
 * matching target, value and extra. Only handleResult branches on kind; onCompleted and onResponse
 * ignore it and assume their own layout.
 */
package unnamed;

import android.text.TextUtils;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CallbackTask implements CompletionCallback, ProductDetailsResponseListener {
    // Selects which behaviour the shared callback methods run.
    public final int kind;
    /**
     * The object each callback acts on, an activity or a payment helper, whose type depends on
     * which callback is invoked.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * Takes its arguments in another order: the AdEvent becomes target and the second string
     * becomes extra.
     */
    public CallbackTask(AdEvent adEvent, String extra, String value, int kind) {
        this.kind = kind;
        this.target = adEvent;
        this.extra = extra;
        this.value = value;
    }

    public CallbackTask(int kind, Object target, Object value, Object extra) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 6 goes to login and kind 7 to registration, and any other kind is treated as password
     * reset. In every branch extra holds the account and value the password. A failed check or an
     * empty code shows an error, and otherwise the code is forwarded.
     */
    public void handleResult(boolean success, String verifyCode) {
        int kind = this.kind;
        String detail = "";
        Object value = this.value;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 6:
                UnifyLoginActivity loginActivity = (UnifyLoginActivity) target;
                String loginAccount = (String) extra;
                String loginPassword = (String) value;
                if (!success || StringUtils.isEmpty(verifyCode)) {
                    // Only a non-blank code is put into the error message, wrapped in parentheses,
                    // as the string's format argument.
                    if (!StringUtils.isBlank(verifyCode)) {
                        detail = HashUtils.join("(", verifyCode, ")");
                    }
                    loginActivity.onFailed(1, loginActivity.getString(R.string.lib_plugins_rjjcsb, detail));
                    return;
                }
                loginActivity.showProgressDialog(R.string.lib_plugins_zbdl);
                // The captured credentials and the verification code travel together in one map to
                // the account manager's login call.
                HashMap loginParams = new HashMap();
                loginParams.put("KAI1", loginAccount);
                loginParams.put("KPD1", loginPassword);
                loginParams.put("KCPC1", verifyCode);
                AccountLoginManager.getInstance().login(loginActivity, 6, loginParams, loginActivity);
                return;
            case 7:
                UnifyRegisterActivity registerActivity = (UnifyRegisterActivity) target;
                String registerAccount = (String) extra;
                String registerPassword = (String) value;
                if (!success || StringUtils.isEmpty(verifyCode)) {
                    if (!StringUtils.isBlank(verifyCode)) {
                        detail = HashUtils.join("(", verifyCode, ")");
                    }
                    registerActivity.showError(1, registerActivity.getString(R.string.lib_plugins_rjjcsb, detail));
                    return;
                }
                registerActivity.showProgressDialog(R.string.lib_common_jzz);
                // Registration and reset both go through sendCaptcha with the activity's app. They
                // differ only in the owning activity and the CallbackAdapter number passed, 4 here
                // and 5 for reset.
                AccountLoginManager.getInstance().sendCaptcha(registerActivity.app, registerAccount, registerPassword, verifyCode, new CallbackAdapter(4, registerActivity));
                return;
            default:
                UnifyResetPwdActivity resetActivity = (UnifyResetPwdActivity) target;
                String resetAccount = (String) extra;
                String resetPassword = (String) value;
                if (!success || StringUtils.isEmpty(verifyCode)) {
                    if (!StringUtils.isBlank(verifyCode)) {
                        detail = HashUtils.join("(", verifyCode, ")");
                    }
                    resetActivity.showError(1, resetActivity.getString(R.string.lib_plugins_rjjcsb, detail));
                    return;
                }
                resetActivity.showProgressDialog(R.string.lib_common_jzz);
                AccountLoginManager.getInstance().sendCaptcha(resetActivity.app, resetAccount, resetPassword, verifyCode, new CallbackAdapter(5, resetActivity));
                return;
        }
    }

    @Override
    public void onCompleted(Object result, boolean success) {
        AdComplaintActivity activity = (AdComplaintActivity) this.target;
        StringBuilder content = (StringBuilder) this.value;
        String contact = (String) this.extra;
        List urls = (List) result;
        Logger4 logger = AdComplaintActivity.logger;
        if (!success) {
            activity.showToast(R.string.lib_plugins_wjscsb);
            activity.hideProgress();
            return;
        }
        // An empty list appends nothing, so the text goes out without the attachment heading; each
        // URL ends with CRLF.
        if (urls.size() > 0) {
            content.append("相关截图:\r\n");
            Iterator it = urls.iterator();
            while (it.hasNext()) {
                content.append((String) it.next());
                content.append("\r\n");
            }
        }
        String text = content.toString();
        activity.showProgressDialog(R.string.lib_plugins_zztj);
        // If the app still needs a login, the progress is dropped, a toast is shown and the
        // activity closes without sending.
        if (activity.app.needLogin()) {
            activity.hideProgress();
            activity.showToast(R.string.lib_plugins_qxdlzh);
            activity.finish();
            return;
        }
        String url = UrlBuilder.build(activity.app, new StringBuilder(), "/api/app/account/feedback");
        // ColorStops built with 3 supplies both the device info field and the request headers for
        // the post.
        ColorStops colorStops = new ColorStops(3, activity.app, null);
        HashMap params = new HashMap();
        params.put("deviceInfo", colorStops.getDeviceInfo());
        params.put("content", text);
        params.put("contact", contact);
        HttpClient.post(url, colorStops.getHeaders(), params, new ApiCallback(0, activity));
    }

    @Override
    public void onResponse(BillingResponse billingResult, TaggedHolder holder) {
        int responseCode = billingResult.responseCode;
        GooglePlayPayment googlePlayPayment = (GooglePlayPayment) this.target;
        Long id = (Long) this.value;
        AdEvent adEvent = (AdEvent) this.extra;
        // The flow goes on only with a zero response code and at least one product; otherwise it
        // reports 2 with "sku not found".
        if (responseCode != 0 || ((List) holder.value).size() <= 0) {
            googlePlayPayment.reportResult(2, "sku not found");
            return;
        }
        // Only the first product in the reply is used, even if more are returned.
        ProductDetails productDetails = (ProductDetails) ((List) holder.value).get(0);
        productDetails.a().getClass();
        BannerAdCallback bannerAdCallback = new BannerAdCallback(4, false);
        bannerAdCallback.payload = productDetails;
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String token = productDetails.a().b;
            if (token != null) {
                bannerAdCallback.text = token;
            }
        }
        zzbg.zzc((ProductDetails) bannerAdCallback.payload, "ProductDetails is required for constructing ProductDetailsParams.");
        List paramsList = Arrays.asList(new ProductDetailsParams[]{new ProductDetailsParams(bannerAdCallback)});
        ArrayList productParams = new ArrayList(paramsList);
        // The same id, as a decimal string, is stored in two fields of the flow params.
        String accountId = "" + id;
        String profileId = "" + id;
        boolean isEmpty = productParams.isEmpty();
        if (isEmpty) {
            Checks.fail("Details of the products must be provided.");
            return;
        }
        Iterator it = productParams.iterator();
        while (it.hasNext()) {
            if (((ProductDetailsParams) it.next()) == null) {
                Checks.fail("ProductDetailsParams cannot be null.");
                return;
            }
        }
        BillingFlowParams billingFlowParams = new BillingFlowParams();
        boolean hasPackageName = true;
        // The flag stored on the flow params is true only when the first product's JSON has a
        // non-empty packageName.
        if (isEmpty || ((ProductDetailsParams) productParams.get(0)).a.b.optString("packageName").isEmpty()) {
            hasPackageName = false;
        }
        billingFlowParams.a = hasPackageName;
        billingFlowParams.b = accountId;
        billingFlowParams.c = profileId;
        boolean hasOldPurchaseToken = true ^ TextUtils.isEmpty(null);
        boolean hasOldSkuId = true ^ TextUtils.isEmpty(null);
        boolean noExternalTransactionId = TextUtils.isEmpty(null);
        if ((hasOldPurchaseToken || hasOldSkuId) && !noExternalTransactionId) {
            Checks.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            return;
        }
        billingFlowParams.d = new ProductVariant(14);
        billingFlowParams.f = new ArrayList();
        billingFlowParams.e = zzbt.zzj(productParams);
        // A non-zero code from launching the flow reports the same failure as a missing product,
        // and a zero code reports nothing here.
        if (googlePlayPayment.client.b(adEvent, billingFlowParams).responseCode != 0) {
            googlePlayPayment.reportResult(2, "sku not found");
        }
    }
}
