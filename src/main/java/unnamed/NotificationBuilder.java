/*
 * Collects notification settings and builds a platform Notification. build wraps this builder in
 * PlatformNotificationBuilder and lets any style (a DatabaseWrapper) apply itself. It then builds
 * the Notification.Builder result and stores the style's template class name in the extras.
 * setStyle links builder and style both ways, and setLargeIcon shrinks oversized bitmaps on older
 * API levels.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.R;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {

    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public DatabaseWrapper style;
    public String groupKey;
    public Bundle extras;
    public final ArrayList actions = new ArrayList<>();
    public final ArrayList invisibleActions = new ArrayList<>();
    public final ArrayList personList = new ArrayList<>();
    public final boolean showWhen;
    public boolean localOnly;
    public int visibility;
    public final Notification notification;
    public final Context context;
    public String channelId;
    public int priority;
    public final ArrayList people;
    public final boolean contextualActionsAllowed;

    /**
     * The Notification made here is filled in directly: when is set to the creation time and
     * audioStreamType to -1, and setAutoCancel later edits its flags.
     */
    public NotificationBuilder(Context context, String str) {
        this.showWhen = true;
        this.localOnly = false;
        this.visibility = 0;
        this.notification = new Notification();
        this.context = context;
        this.channelId = str;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList<>();
        this.contextualActionsAllowed = true;
    }

    /**
     * Caps text at 5120 chars; null and shorter values are returned as is. A 6000-char title
     * returns its first 5120 chars.
     */
    public static CharSequence limitCharSequenceLength(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() <= 5120) {
            return charSequence;
        }
        return charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        PlatformNotificationBuilder platformBuilder = new PlatformNotificationBuilder(this);
        // The style is read back through platformBuilder.source, which is this builder.
        NotificationBuilder notificationBuilder = (NotificationBuilder) platformBuilder.source;
        DatabaseWrapper databaseWrapper = notificationBuilder.style;
        if (databaseWrapper != null) {
            databaseWrapper.apply(platformBuilder);
        }
        Notification.Builder builder = (Notification.Builder) platformBuilder.builder;
        Notification build = Build.VERSION.SDK_INT >= 26 ? builder.build() : builder.build();
        if (databaseWrapper != null) {
            notificationBuilder.style.getClass();
        }
        if (databaseWrapper != null) {
            Bundle bundle = build.extras;
            if (bundle != null) {
                // The template name is recorded only when a style was set and the built
                // notification has an extras Bundle.
                bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", databaseWrapper.getTemplateClassName());
            }
        }
        return build;
    }

    public final void setAutoCancel(boolean z) {
        Notification notification = this.notification;
        if (z) {
            // Bit 16 is the auto-cancel flag. -17 is its complement (~16), so the AND clears only
            // that bit and leaves the others alone.
            notification.flags |= 16;
        } else {
            notification.flags &= -17;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        int i = Build.VERSION.SDK_INT;
        // Below API 27 the bitmap is shrunk to fit the compat maximum size while keeping its
        // aspect ratio. scale = min(maxW/w, maxH/h), and sizes are rounded up. With a 256x256
        // limit, a 512x384 bitmap gets scale 0.5 and becomes 256x192.
        if (i < 27) {
            Resources resources = this.context.getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
            }
        }
        PorterDuff.Mode mode = IconCompat.k;
        bitmap.getClass();
        IconCompat iconCompat = new IconCompat(1);
        iconCompat.b = bitmap;
        this.largeIcon = iconCompat;
    }

    public final void setStyle(DatabaseWrapper databaseWrapper) {
        // Setting the same style again does nothing. Otherwise the style's target is pointed here
        // and setStyle runs once more. That second call finds this.style already equal and
        // returns, so recursion stops after one level.
        if (this.style != databaseWrapper) {
            this.style = databaseWrapper;
            if (((NotificationBuilder) databaseWrapper.target) != this) {
                databaseWrapper.target = this;
                setStyle(databaseWrapper);
            }
        }
    }
}
