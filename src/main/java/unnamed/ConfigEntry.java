/*
 * Mutable pair of an int level and a Logger4.
 */
package unnamed;

public final class ConfigEntry {
    public int level;
    public Logger4 logger;
}
