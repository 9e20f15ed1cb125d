/*
 * Bare mutable holder for an item list and an int count.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public ArrayList items;
    public int count;
}
