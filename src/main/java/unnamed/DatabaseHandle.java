/*
 * Adds no members beyond those inherited from BaseCallback.
 */
package unnamed;

public interface DatabaseHandle extends BaseCallback {
}
