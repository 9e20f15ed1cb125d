/*
 * A Ticker whose read always returns 0, so any elapsed time it measures is zero.
 */
package unnamed;

import com.google.common.base.Ticker;

public final class ZeroTicker extends Ticker {
    public final long read() {
        return 0;
    }
}
