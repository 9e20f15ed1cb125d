/*
 * Builds the about screen. onCreateContent inflates the layout, sets up the toolbar and title,
 * binds the views, fills in the version and the description, and gives the policy and terms rows
 * their click listeners.
 */
package com.obvonor.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.R;

import unnamed.AboutUsClickListener;
import unnamed.BaseAppActivity;
import unnamed.DeviceUtils;

public class ISAboutUsActivity extends BaseAppActivity {
    public static final int DEFAULT_VALUE = 0;


    public ViewGroup rootLayout;
    public TextView descriptionText = null;

    public View policyItem = null;
    public View termsItem = null;

    public TextView versionText;

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.is_activity_about_us);
        initToolbar();

        setTitle(R.string.about);
        rootLayout = findViewById(R.id.ll_root);
        versionText = findViewById(R.id.tv_version);
        policyItem = findViewById(R.id.rl_policy);
        termsItem = findViewById(R.id.rl_terms_of_service);
        descriptionText = findViewById(R.id.tv_description);

        // A version name of "1.2.0" shows as "v1.2.0".
        versionText.setText("v".concat(DeviceUtils.getVersionName(this)));

        // The cast assumes the application object is an ISApp; any other type throws
        // ClassCastException here.
        ISApp isApp = (ISApp) app;
        descriptionText.setText(isApp.getString(R.string.mmshi));

        // Both rows share one listener class and this activity, and differ only in the second
        // argument: 0 for policy and 1 for terms.
        policyItem.setOnClickListener(new AboutUsClickListener(this, 0));
        termsItem.setOnClickListener(new AboutUsClickListener(this, 1));
    }
}
