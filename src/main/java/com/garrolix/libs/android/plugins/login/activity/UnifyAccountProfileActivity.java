/*
 * Shows the loaded account's id, nick and avatar, with buttons for password reset, logout and
 * delete. Their clicks go to ProfileClickListener with indices 0, 1 and 2. Listeners are wired
 * before app.userInfo is checked, and the screen finishes at once when no account is loaded,
 * leaving the fields unfilled.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.libs.android.plugins.R;

import unnamed.AdEvent;
import unnamed.ImageLoader;
import unnamed.ProfileClickListener;
import unnamed.StringUtils;
import unnamed.UserInfo;

public class UnifyAccountProfileActivity extends AdEvent {
    public static final int defaultCode = 0;

    public TextView idValueView = null;
    public TextView nickValueView = null;
    public ImageView avatarView = null;
    public View resetPwdButton = null;
    public View logoutButton = null;
    public ViewGroup adLayout = null;
    public TextView deleteButton = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_account_profile);
        initToolbar();
        setTitle(R.string.lib_plugins_zhxx);

        adLayout = (ViewGroup) findViewById(R.id.ll_ad);
        idValueView = (TextView) findViewById(R.id.tv_val_id);
        nickValueView = (TextView) findViewById(R.id.tv_val_nick);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        resetPwdButton = findViewById(R.id.btn_reset_login_pwd);
        logoutButton = findViewById(R.id.btn_logout);
        deleteButton = (TextView) findViewById(R.id.btn_delete);

        resetPwdButton.setOnClickListener(new ProfileClickListener(this, 0));
        logoutButton.setOnClickListener(new ProfileClickListener(this, 1));
        deleteButton.setOnClickListener(new ProfileClickListener(this, 2));

        UserInfo ntAccountInfo = app.userInfo;
        if (ntAccountInfo == null) {
            finish();
            return;
        }
        // The id is turned into text by string concatenation with an empty string.
        idValueView.setText("" + ntAccountInfo.id);
        nickValueView.setText(ntAccountInfo.name);
        // An empty avatar clears the bitmap so no earlier image is left in the view.
        if (StringUtils.isNotEmpty(ntAccountInfo.avatar)) {
            ImageLoader.load(avatarView, ntAccountInfo.avatar);
        } else {
            avatarView.setImageBitmap(null);
        }


    }

}
