package unnamed;

/**
 * An entry of a RecyclerAdapterBase list; itemType picks the row layout registered for it.
 */
public abstract class ViewItem {
    public int itemType;
}
