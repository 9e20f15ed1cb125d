/*
 * Shows the about screen: sets its layout, toolbar and title, then fills in the version label.
 */
package com.obvonor.tools.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvonor.tools.R;
import com.garrolix.libs.android.common.util.AppUtils;

public class AboutUsActivity extends BaseToolActivity {

    private TextView tv_version = null;

    @Override
    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        initToolbar();
        setTitle(R.string.mm_about_us);

        ViewGroup ll_container = (ViewGroup) findView(R.id.ll_container);
        tv_version = (TextView) findView(R.id.tv_version);
        // The label reads "v" followed by the name that AppUtils.getVersionName returns for this
        // context.
        tv_version.setText("v" + AppUtils.getVersionName(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
