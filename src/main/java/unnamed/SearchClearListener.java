package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;
import com.obvonor.tools.activity.ISOtherSettingActivity;

import java.util.ArrayList;

/**
 * Click handlers of several screens, chosen by kind. Kinds 1 and 3: the clear button of the
 * album picker's and the file library's search. Kind 5: the settings screen's storage row
 * adds up the cache sizes in the background (SettingsTask mode 0) behind the loading dialog.
 * Kind 13: the donation screen's pay button. Kind 0: the material library's copyright link shows
 * the copyright notice.
 */
public final class SearchClearListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SearchClearListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ISOtherSettingActivity activity = (ISOtherSettingActivity) target;
                activity.showLoading();
                TaskExecutor.execute(new SettingsTask(activity, 0));
                return;
            case 13:
                payDonation((UnifyDonateActivity) target);
                return;
            case 0:
                AdMediaMaterialLibrayActivity materials = (AdMediaMaterialLibrayActivity) target;
                materials.showDialog(materials.getString(R.string.lib_plugins_bqsm), materials.getString(R.string.lib_plugins_bqsmnr),
                        materials.getString(R.string.lib_common_qd), null);
                return;
            case 1:
                // The album picker's search was cleared: back to the whole default folder.
                AlbumPickerActivity.searchFolder((AlbumPickerActivity) target, "");
                return;
            case 3:
                // The file library's search was cleared: every file again.
                FileLibraryActivity library = (FileLibraryActivity) target;
                library.setFileList(new ArrayList<>(library.fileList));
                return;
            default:
                return;
        }
    }

    /**
     * Kind 13, the donation screen's pay button: with a signed-in user (a guest goes to the login
     * screen), goods and a pay method, the server creates an order with the message as its
     * remark, which StringResultCallback 13 then pays; Google Play pays the goods' store product
     * (DonatePaymentCallback 1).
     */
    public static void payDonation(UnifyDonateActivity activity) {
        UserInfo userInfo = activity.app.userInfo;
        String payMethod = activity.paymentsLayout.getPayMethod();
        if (userInfo == null) {
            AccountLoginManager.startUnifyLogin(activity);
        } else if (activity.selectedGoods == null) {
            activity.showToast(R.string.lib_plugins_qxzsp);
        } else if (StringUtils.isEmpty(payMethod)) {
            activity.showToast(R.string.lib_plugins_zbzczzzffs);
        } else if ("GOOGLE_PLAY".equalsIgnoreCase(payMethod)) {
            activity.showLoading(R.string.lib_plugins_fqzf);
            PaymentManager.getInstance().payGooglePlay(activity, activity.selectedGoods.googleProductId, "INAPP", userInfo.id, new DonatePaymentCallback(activity, 1));
        } else {
            activity.showLoading(R.string.lib_plugins_zzcjdd);
            PaymentManager.createOrder(activity.app, userInfo.id, activity.selectedGoods.id, payMethod, activity.messageInput.getText().toString(),
                    new ApiCallback(13, new StringResultCallback(13, activity, payMethod)));
        }
    }
}
