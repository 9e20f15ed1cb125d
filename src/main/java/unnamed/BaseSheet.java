/*
 * Abstract type that adds nothing to BaseSheet2; subclasses inherit everything from it.
 */
package unnamed;

public abstract class BaseSheet extends BaseSheet2 {
}
