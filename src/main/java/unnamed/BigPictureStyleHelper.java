/*
 * Static helpers that each pass one argument to the matching Notification.BigPictureStyle setter:
 * the picture icon, its content description, and whether it shows while collapsed.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper {
   public static void setBigPicture(Notification.BigPictureStyle builder, Icon icon) {
      builder.bigPicture(icon);
   }

   public static void setContentDescription(Notification.BigPictureStyle builder, CharSequence description) {
      builder.setContentDescription(description);
   }

   public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle builder, boolean showWnC) {
      builder.showBigPictureWhenCollapsed(showWnC);
   }
}
