/*
 * Passes every incoming intent, on first creation and on each new intent, to each non-null
 * PaymentPlugin held in PaymentManager's plugin list, then finishes immediately, so the activity
 * only relays results and shows nothing.
 */
package com.obvonor.tools.imagescaler.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.PaymentManager;
import unnamed.PaymentPlugin;

public class WXPayEntryActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaymentManager manager = PaymentManager.getInstance();
        Intent intent = getIntent();
        // The list size is read once before the loop and null entries are skipped; an empty list
        // just leads straight to finish().
        ArrayList plugins = manager.plugins;
        int size = plugins.size();
        for (int i = 0; i < size; i++) {
            PaymentPlugin plugin = (PaymentPlugin) plugins.get(i);
            if (plugin != null) {
                plugin.handleIntent(intent);
            }
        }

        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent before it is relayed to the
        // plugins.
        setIntent(intent);

        ArrayList plugins = PaymentManager.getInstance().plugins;
        int size = plugins.size();
        for (int i = 0; i < size; i++) {
            PaymentPlugin plugin = (PaymentPlugin) plugins.get(i);
            if (plugin != null) {
                plugin.handleIntent(intent);
            }
        }

        finish();
    }
}
