/*
 * Pairs an Android Handler with a MediaEventListener callback, plus a mutable ready flag that
 * starts out false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder{
    public final Handler handler;
    public final MediaEventListener callback;
    public boolean ready;

    public HandlerHolder(final Handler handler, final MediaEventListener callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
