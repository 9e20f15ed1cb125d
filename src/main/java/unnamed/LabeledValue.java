/*
 * Abstract value with a required label: null is rejected at construction, and toString returns the
 * label.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class LabeledValue extends BaseValue {

    public final String label;

    public LabeledValue(String label) {
        this.label = Preconditions.checkNotNull(label);
    }

    @Override public final String toString() { return label;
    }
}
