/*
 * Declares no members of its own; it only extends BaseCallback under another type.
 */
package unnamed;

public interface ChainedResolver extends BaseCallback {

}
