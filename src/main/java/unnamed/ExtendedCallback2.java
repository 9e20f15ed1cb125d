/*
 * Adds nothing to BaseCallback; it only gives the callback a narrower type.
 */
package unnamed;

public interface ExtendedCallback2 extends BaseCallback {
}
