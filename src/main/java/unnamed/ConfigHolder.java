/*
 * Immutable holder that keeps the zzhek given to its constructor in source.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhek;

public final class ConfigHolder {
    public final zzhek source;
    public ConfigHolder(zzhek source, int i) {
        this.source = source;
    }
}
