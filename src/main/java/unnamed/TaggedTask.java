package unnamed;

import android.net.Uri;

import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;

/**
 * A step posted to a screen, by kind. Kind 3: the WeChat customer-service chat could not open in
 * WeChat (TaggedHolder.showKefu), so its web address (value) opens in the browser.
 */
public final class TaggedTask implements Runnable {
    public final int kind;
    public final TaggedHolder holder;
    public final Object value;

    public TaggedTask(int kind, TaggedHolder holder, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                DeviceUtils.openUri((UnifyKefuActivity) holder.extra, Uri.parse((String) value));
                return;
        }
    }
}
