package unnamed;

/**
 * An item of a BaseListAdapter; its type picks the row layout.
 */
public interface FileItemType {
    int getItemType();
}
