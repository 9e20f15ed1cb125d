/*
 * Sets the style produced by DecoratedStyleFactory on the platform Notification.Builder held by
 * the SplashHolder, and reports the NotificationCompat class name that this style corresponds to.
 */
package unnamed;

import android.app.Notification;

public final class DecoratedCustomViewStyle extends DatabaseWrapper {
    @Override
    public final void apply(SplashHolder splashHolder) {
        ((Notification.Builder) splashHolder.builder).setStyle(DecoratedStyleFactory.create());
    }

    @Override
    public final String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }

    public DecoratedCustomViewStyle() {
        super(0);
    }
}
