/*
 * Every helper except asApplicationExitInfo ends in a throw, so a caller can raise with a single
 * call. Messages are the given text followed by the value's string form.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.util.Log;

import com.facebook.FacebookException;


/**
 * Static helpers that throw with a built message.
 */
public final class ComponentDispatcher {
   public static void throwWithValue(Object value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new RuntimeException(text);
   }

   /**
    * A plain cast with no check. A value of another type throws ClassCastException, and null comes
    * back as null.
    */
   public static ApplicationExitInfo asApplicationExitInfo(Object value) {
      return (ApplicationExitInfo) value;
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Appends to the caller's own builder, so that builder is changed before the throw.
    */
   public static void throwAppended(StringBuilder builder, Object value) {
      builder.append(value);
      String text = builder.toString();
      throw new RuntimeException(text);
   }

   public static void throwFacebookException(String message) {
      throw new FacebookException(message);
   }
}
