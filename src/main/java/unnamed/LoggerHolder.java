/*
 * Holds one shared Logger named okio.Okio, created once when the class initializes.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final Logger LOGGER;

    static {
        LOGGER = Logger.getLogger("okio.Okio");
    }
}
