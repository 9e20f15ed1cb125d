/*
 * Named, timestamped pair of item lists exposed read-only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {
    public final String name;
    public final List primaryItems;
    public final List secondaryItems;
    public final long timestamp;

    public Snapshot(String name, long timestamp, ArrayList primaryItems, List secondaryItems) {
        this.name = name;
        this.timestamp = timestamp;
        // The lists are wrapped, not copied, so later changes made through the caller's own
        // references still show through. A null list throws at construction.
        this.primaryItems = Collections.unmodifiableList(primaryItems);
        this.secondaryItems = Collections.unmodifiableList(secondaryItems);
    }
}
