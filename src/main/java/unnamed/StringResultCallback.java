package unnamed;

import java.io.File;

/**
 * The outcome of one upload, by kind. Kind 1: a complaint screenshot (file); its address goes to
 * the SplashHolder that uploads the next one.
 */
public final class StringResultCallback {
    public final int kind;
    public final Object target;
    public final File file;

    public StringResultCallback(int kind, Object target, File file) {
        this.kind = kind;
        this.target = target;
        this.file = file;
    }

    /** url is the uploaded file's address when success is true; message says why not otherwise. */
    public void onResult(boolean success, String url, String message) {
        switch (kind) {
            default:
                ((SplashHolder) target).onCompleted(url, success);
        }
    }
}
