package unnamed;

/**
 * A row of a RecyclerAdapterBase list; itemType picks the row's layout (0 the item itself, 1 an ad
 * slot, ...).
 */
public abstract class ViewItem {
    public int itemType = 0;
}
