/*
 * Mutable holder pairing a result object with a CloseableCache reference; both fields start null.
 */
package unnamed;

public final class ResultHolder {
    public Object result;
    public CloseableCache source;
}
