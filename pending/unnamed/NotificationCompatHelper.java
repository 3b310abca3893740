/*
 * Thin wrappers over newer notification and typeface platform calls. Only createWeightedTypeface
 * checks the API level itself, so callers of the other two must already be on a level that has
 * those calls.
 */
package unnamed;

import android.app.Notification;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public abstract class NotificationCompatHelper {
   public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
      builder.setAuthenticationRequired(false);
   }

   public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
      builder.setForegroundServiceBehavior(behavior);
   }

   public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
      Typeface result;
      if (Build.VERSION.SDK_INT >= 31) {
         int adjustment = Exceptions.getFontWeightAdjustment(configuration);
         // Returns null unless the device is on API 31 or higher, the adjustment is non-zero and
         // not Integer.MAX_VALUE, and a typeface is given. Weight 400 with +300 gives 700, while
         // 900 with +300 clamps to 1000.
         if (adjustment != 2147483647 && adjustment != 0 && typeface != null) {
            result = Typeface.create(typeface, ImageHelper.clampInt(typeface.getWeight() + Exceptions.getFontWeightAdjustment(configuration), 1, 1000), typeface.isItalic());
            return result;
         }
      }

      result = null;
      return result;
   }
}
