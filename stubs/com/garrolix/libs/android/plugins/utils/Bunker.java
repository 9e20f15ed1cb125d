// Stand-in for the app's string and asset hider, whose real code is not part of this project.
// It decodes nothing: every decode gives "", so the hidden config and URLs stay unset and the
// app's own fallbacks and settings decide.
package com.garrolix.libs.android.plugins.utils;

import android.content.Context;

public final class Bunker {

    public static void ii(Context context) {
    }

    public static String xtdcbs(String encoded) {
        return "";
    }

    public static String b6tb(String encoded) {
        return "";
    }
}
