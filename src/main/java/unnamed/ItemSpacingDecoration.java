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

    /**
     * A spec of the given size: the image loader keeps that much space around an image (the VIP
     * screen's avatar margin, kind 2).
     */
    public ItemSpacingDecoration(int width, int height, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }
}
