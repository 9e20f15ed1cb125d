package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * The listener of one native show from the primary (1) or secondary (0) pool; the shows need
 * nothing done on either outcome.
 */
public final class PoolAdListener extends AdListener {
    public final int primary;

    public PoolAdListener(int primary) {
        this.primary = primary;
    }
}
