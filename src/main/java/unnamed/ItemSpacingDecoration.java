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

    /** The size a picture is decoded to (the file library and album picker use kind 2). */
    public ItemSpacingDecoration(int width, int height, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }
}
