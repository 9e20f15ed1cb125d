/*
 * Holds the int ids of three XML resources as constants in a holder class that cannot be
 * instantiated.
 */
package com.garrolix.libs.android.plugins;

public final class R$xml {
    public static final int network_security_config = 2132148229;
    public static final int plugins_locales_config = 2132148230;
    public static final int share_file_paths = 2132148231;

    private R$xml() {
    }
}
