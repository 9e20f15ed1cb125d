/*
 * Any Exception from close is caught and only printed, so the caller carries on without ever
 * seeing the failure.
 */
package unnamed;

import java.io.Closeable;

public final class IoUtils {

    /**
     * Closes without throwing; null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
