// Stand-in for the Facebook sign-in plug-in, whose code is not in this project (see AbsentLoginPlugin).
package com.garrolix.libs.android.plugins.login;

import unnamed.AbsentLoginPlugin;

public final class FacebookLogin extends AbsentLoginPlugin {

    public FacebookLogin() {
        super("Facebook");
    }
}
