// Stand-in for the QQ sign-in plug-in, whose code is not in this project (see AbsentLoginPlugin).
package unnamed;

public final class QqLoginPlugin extends AbsentLoginPlugin {

    public QqLoginPlugin() {
        super("QQ");
    }
}
