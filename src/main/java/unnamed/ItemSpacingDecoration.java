package unnamed;

/**
 * A size spec: width and height in pixels of a given kind (the Pangle area ad uses kind 5).
 */
public class ItemSpacingDecoration {
    public final int kind;
    public int width;
    public int height;

    public ItemSpacingDecoration(int kind) {
        this.kind = kind;
    }
}
