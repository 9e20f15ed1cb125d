/*
 * Handles the web file server screen's two buttons by kind: 1 starts the server again, any other
 * kind stops it.
 */
package unnamed;

import android.view.View;

import com.garrolix.libs.android.common.activity.WebFileServerActivity;

/**
 * The web file server screen's buttons: 0 stops the server, 1 starts it again.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final WebFileServerActivity activity;
    public final int kind;

    public ButtonClickListener(WebFileServerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.startServer();
            return;
        }
        ServerHolder holder = activity.sc;
        if (holder.server != null) {
            ((FileHttpServer) holder.server).stop();
            // Clearing the reference after stop means a later stop finds null and goes straight to
            // the screen update.
            holder.server = null;
        }
        activity.runOnSafeUiThread(new ActionRunnable2(10, activity));
    }
}
