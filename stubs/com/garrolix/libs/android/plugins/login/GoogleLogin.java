// Stand-in for the Google sign-in plug-in, whose code is not in this project (see AbsentLoginPlugin).
package com.garrolix.libs.android.plugins.login;

import unnamed.AbsentLoginPlugin;

public final class GoogleLogin extends AbsentLoginPlugin {

    public GoogleLogin() {
        super("Google");
    }
}
