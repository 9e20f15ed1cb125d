/*
 * Holds one named int constant in a class that cannot be instantiated; javac copies its value into
 * callers.
 */
package com.garrolix.libs.android.plugins.ad.gdt;

public final class R$font {

    public static final int roboto_medium_numbers = 2131296256;

    private R$font() {
    }
}
