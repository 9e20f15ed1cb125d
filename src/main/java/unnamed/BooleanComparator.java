package unnamed;

import java.util.Comparator;

/**
 * Comparators for boolean<var>Boolean</var> values.
 */
public enum BooleanComparator implements Comparator<Boolean> {
    /**
     * Sort boolean <var>false</var> values to the end of the list.
     */
    TRUE_FIRST(1, "Booleans.trueFirst()"),

    /**
     * Sort boolean <var>true</var> values to the end of the list.
     */
    FALSE_FIRST(-1, "Booleans.falseFirst()");

    public final int order;
    public final String description;

    private BooleanComparator(int order, String description) {
        this.order = order;
        this.description = description;
    }

    @Override
    public int compare(Boolean a, Boolean b) {
        // true weighs order and false weighs 0, and the result is b's weight minus a's. With
        // TRUE_FIRST, compare(true, false) is 0 - 1 = -1. Null arguments throw on unboxing.
        int first = a.booleanValue() ? order : 0;
        return (b.booleanValue() ? order : 0) - first;
    }

    @Override
    public String toString() {
        return description;
    }
}
