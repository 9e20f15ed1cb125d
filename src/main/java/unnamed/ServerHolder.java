package unnamed;

/**
 * Holds the web file server screen's running server (kind 13), its screen and the app.
 */
public final class ServerHolder {
    public final int kind;
    public Object server = null;
    public Object activity = null;
    public Object application = null;

    public ServerHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
