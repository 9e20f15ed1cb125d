package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service screen's buttons, by kind: 0 the WeChat customer-service chat (KefuRunnable
 * 2), 1 the other ways (KefuRunnable 1 in-app chat, 3 WeChat through the app store's page, 4 QQ,
 * 5 e-mail), those the config offers, in a list to choose from.
 */
public final class KefuClickListener implements View.OnClickListener {
    public final UnifyKefuActivity activity;
    public final int kind;

    public KefuClickListener(UnifyKefuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new KefuRunnable(activity, 2).run();
            return;
        }
        List<String> names = new ArrayList<>();
        List<Integer> modes = new ArrayList<>();
        if (activity.app.config.containsKey("xgm_kefu_ad")) {
            names.add(activity.getString(R.string.lib_plugins_zxlt));
            modes.add(1);
        }
        if (StringUtils.isNotEmpty(activity.app.config.getString("yyb_wx_kefu_url"))) {
            names.add(activity.getString(R.string.lib_plugins_wxkf));
            modes.add(3);
        }
        names.add(activity.getString(R.string.lib_plugins_qqkf));
        modes.add(4);
        names.add(activity.getString(R.string.lib_plugins_yjkf));
        modes.add(5);
        new AlertDialog.Builder(activity).setItems(names.toArray(new String[0]),
                (dialog, which) -> new KefuRunnable(activity, modes.get(which)).run()).show();
    }
}
