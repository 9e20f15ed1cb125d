/*
 * Holds a single font resource id, roboto_medium_numbers = 2131296256, as a compile-time constant.
 */
package com.garrolix.libs.android.login.qq;

public final class R$font
{
    private R$font() {}

    public static final int roboto_medium_numbers = 2131296256;
}
