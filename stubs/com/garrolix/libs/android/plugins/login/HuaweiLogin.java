// Stand-in for the Huawei sign-in plug-in, whose code is not in this project (see AbsentLoginPlugin).
package com.garrolix.libs.android.plugins.login;

import unnamed.AbsentLoginPlugin;

public final class HuaweiLogin extends AbsentLoginPlugin {

    public HuaweiLogin() {
        super("Huawei");
    }
}
