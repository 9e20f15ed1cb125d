/*
 * Holds the int ids of three plural string resources as compile-time constants in a holder class
 * that cannot be instantiated.
 */
package com.garrolix.libs.android.plugins;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131820544;
    public static final int exo_controls_rewind_by_amount_description = 2131820545;
    public static final int mtrl_badge_content_description = 2131820546;

    private R$plurals() {
    }
}
