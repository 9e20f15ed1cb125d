/*
 * Sends AdManager splash events back to AdWelcomeActivity: after the base handling, both a failed
 * and a closed splash move on to startMainPage.
 */
package com.garrolix.libs.android.plugins.activity;

import ads.AdCallback;

class Callback extends AdCallback {

    final AdWelcomeActivity activity;

    Callback(AdWelcomeActivity act) {
        this.activity = act;
    }

    @Override
    public void onSplashFailed(int code) {
        super.onSplashFailed(code);
        activity.startMainPage();
    }

    @Override
    public void onSplashClosed(int code) {
        super.onSplashClosed(code);
        activity.startMainPage();
    }
}
