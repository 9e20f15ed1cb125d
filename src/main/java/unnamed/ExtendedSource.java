/*
 * Interface that adds no members to BaseCallback.
 */
package unnamed;

public interface ExtendedSource extends BaseCallback {
}
