package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpUtil {

    /**
     * A timeout in milliseconds as an int; negative or too large values are refused.
     */
    public static int checkDuration(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) millis;
    }
}
