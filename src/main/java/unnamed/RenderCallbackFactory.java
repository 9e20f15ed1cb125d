package unnamed;

/**
 * The listener of one GDT native show, flow (1) or area (0); the shows need nothing done on any
 * outcome.
 */
public final class RenderCallbackFactory extends BaseAdListener {
    public final int kind;

    public RenderCallbackFactory(int kind) {
        this.kind = kind;
    }
}
