package unnamed;

/**
 * A storage volume offered for the album picker's deep search.
 */
public final class StorageEntry {
    public String label = null;
    public String path = null;
    public boolean primary = false;
    public String state = null;
}
