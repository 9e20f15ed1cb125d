package unnamed;

/**
 * A category of the material library: subType 0 is every material, the others come from the
 * server's list.
 */
public final class CategoryItem {
    public int subType;
    public String name;
}
