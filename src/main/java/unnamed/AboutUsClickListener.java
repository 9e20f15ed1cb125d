package unnamed;

import android.view.View;

import com.garrolix.libs.android.common.activity.WebViewActivity;
import com.obvonor.tools.R;
import com.obvonor.tools.activity.ISAboutUsActivity;

/**
 * The about screen's rows: kind 0 opens the privacy policy, 1 the user agreement, in the web
 * page screen.
 */
public final class AboutUsClickListener implements View.OnClickListener {

    public final ISAboutUsActivity activity;
    public final int kind;

    public AboutUsClickListener(ISAboutUsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            WebViewActivity.start(activity, activity.app.getPrivacyPolicyUrl(), activity.getString(R.string.yszc));
        } else {
            WebViewActivity.start(activity, activity.app.getUserAgreementUrl(), activity.getString(R.string.yhxy));
        }
    }
}
