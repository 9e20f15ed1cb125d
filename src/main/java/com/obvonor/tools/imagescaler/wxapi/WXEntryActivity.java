/*
 * Passes every launch intent, on first creation and on each new intent, to AccountLoginManager
 * with request and result codes of 0, then finishes at once, so this activity shows no UI of its
 * own.
 */
package com.obvonor.tools.imagescaler.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AccountLoginManager;

public class WXEntryActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AccountLoginManager.getInstance().onActivityResult(this, 0, 0, getIntent());

        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);

        AccountLoginManager.getInstance().onActivityResult(this, 0, 0, intent);

        finish();
    }

}
