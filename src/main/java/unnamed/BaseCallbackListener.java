/*
 * Marker interface extending BaseCallback and adding no members.
 */
package unnamed;

public interface BaseCallbackListener extends BaseCallback {
}
