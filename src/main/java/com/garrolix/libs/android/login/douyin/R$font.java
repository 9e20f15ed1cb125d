/*
 * Holds one font resource ID, whose type byte 0x09 differs from the drawables' 0x08.
 */
package com.garrolix.libs.android.login.douyin;

public final class R$font {
    public static final int roboto_medium_numbers = 0x7f090000;

    private R$font() {
    }
}
