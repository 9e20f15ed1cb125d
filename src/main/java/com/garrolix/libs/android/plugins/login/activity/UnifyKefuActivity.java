/*
 * Customer-service screen with a main button and a more button, whose clicks go to
 * KefuClickListener indices 0 and 1. A KefuRunnable is posted on the ad layout 2000 ms after each
 * resume. startWeixinKefu reads wx_corp_id and wx_corp_kefu_url from config and does nothing if
 * either is empty. Otherwise it shows the service through a TaggedHolder when AccountLoginManager
 * has no wxPlugin. With a plugin, it passes both values under WXCCCID and WXCCCURL to
 * openCustomerService along with that holder. Either way it then marks the activity as navigated
 * away.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.garrolix.libs.android.plugins.R;

import java.util.HashMap;

import unnamed.AccountLoginManager;
import unnamed.AdEvent;
import unnamed.KefuClickListener;
import unnamed.KefuRunnable;
import unnamed.StringUtils;
import unnamed.TaggedHolder;
import unnamed.WeixinSdkHandler;

public class UnifyKefuActivity extends AdEvent {
    public static final int defaultCode = 0;

    public Button kefuButton = null;
    public ImageButton moreButton = null;
    public ViewGroup adLayout = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_kefu);
        initToolbar();
        setTitle(R.string.lib_plugins_zxkf);

        kefuButton = (Button) findViewById(R.id.btn_kefu);
        adLayout = (ViewGroup) findViewById(R.id.ll_ad);
        moreButton = (ImageButton) findViewById(R.id.btn_more);

        kefuButton.setOnClickListener(new KefuClickListener(this, 0));
        moreButton.setOnClickListener(new KefuClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The 2000 ms delay is counted from each resume, so returning to the screen schedules the
        // runnable again.
        adLayout.postDelayed(new KefuRunnable(this, 0), 2000);
    }

    public final void startWeixinKefu() {
        String wxCorpId = app.config.getString("wx_corp_id");
        String wxCorpKefuUrl = app.config.getString("wx_corp_kefu_url");
        if (!StringUtils.isAnyEmpty(wxCorpId, wxCorpKefuUrl)) {
            AccountLoginManager loginManager = AccountLoginManager.getInstance();
            // The holder, built with tag 20, this activity and the kefu URL, is both the fallback
            // when there is no plugin and the object handed to the plugin.
            TaggedHolder tagHolder = new TaggedHolder(20, this, wxCorpKefuUrl);
            if (loginManager.wxPlugin == null) {
                tagHolder.showKefu();
            } else if (StringUtils.isAnyEmpty(wxCorpId, wxCorpKefuUrl)) {
                getString(R.string.lib_common_cscw);
                tagHolder.showKefu();
            } else {
                // Keys WXCCCID and WXCCCURL carry the corp id and kefu URL to the plugin.
                HashMap<String, String> params = new HashMap<>();
                params.put("WXCCCID", wxCorpId);
                params.put("WXCCCURL", wxCorpKefuUrl);
                ((WeixinSdkHandler) loginManager.wxPlugin).openCustomerService(UnifyKefuActivity.this, params, tagHolder);
            }
            // Reached only when both config values are non-empty, whichever branch ran above.
            markNavigatedAway();
        }
    }

}
