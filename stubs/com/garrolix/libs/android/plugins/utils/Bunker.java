// Stand-in for the app's string and asset hider, whose real code is not part of this project.
// It decodes nothing: every decode gives "", so the hidden config and URLs stay unset and the
// app's own fallbacks and settings decide. Its token cipher (xtecbs2) keeps the token as plain
// text, which the token login then reads back as it is.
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

    /**
     * The token cipher. The stand-in keeps the text as it is, so the saved token is stored plainly.
     */
    public static String xtecbs2(byte[] data, String key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Decodes nothing: gives no bytes, so callers fall back to the stored text. */
    public static byte[] xtdcbs2(String encoded, String key) {
        return new byte[0];
    }
}
