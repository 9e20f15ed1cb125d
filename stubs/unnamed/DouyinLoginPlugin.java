// Stand-in for the Douyin sign-in plug-in, whose code is not in this project (see AbsentLoginPlugin).
package unnamed;

public final class DouyinLoginPlugin extends AbsentLoginPlugin {

    public DouyinLoginPlugin() {
        super("Douyin");
    }
}
