/*
 * Wraps one LogSessionId used for media metrics; defaultValue is a constant zero.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {

    public static final int defaultValue = 0;
    public final LogSessionId sessionId;

    static {
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public SessionIdHolder(LogSessionId logSessionId) {
        this.sessionId = logSessionId;
    }
}
