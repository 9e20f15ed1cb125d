/*
 * Abstract BaseComponent subclass whose two constructors both pass zero to the superclass
 * constructor.
 */
package unnamed;

public abstract class DefaultComponent extends BaseComponent {
    public DefaultComponent() {
        super(0);
    }

    // the argument is ignored
    public DefaultComponent(int value) {
        super(0);
    }
}
