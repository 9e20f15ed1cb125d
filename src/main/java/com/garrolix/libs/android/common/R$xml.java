/*
 * Holds int resource IDs for two XML resources of this package.
 */
package com.garrolix.libs.android.common;

public final class R$xml {
    public static final int network_security_config = 2132148229;
    public static final int share_file_paths = 2132148231;

    private R$xml() {
    }
}
