/*
 * Handles the intent both on creation and when an existing instance receives a new one. It passes
 * the intent to AccountLoginManager.onActivityResult with request and result codes of 0, then
 * finishes at once, so the activity never stays on screen.
 */
package com.garrolix.libs.android.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AccountLoginManager;

public class BaseDouYinEntryActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AccountLoginManager allm = AccountLoginManager.getInstance();
        allm.onActivityResult(this, 0, 0, getIntent());
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AccountLoginManager allm = AccountLoginManager.getInstance();
        allm.onActivityResult(this, 0, 0, intent);
        finish();
    }
}
