/*
 * Wraps android.util.Log for one tag, prefixing each message with the bracketed extra tags and
 * formatting with Locale.US only when arguments are given. The constructor rejects tags longer
 * than 23 characters and caches the lowest level that Log.isLoggable enables for the tag. debug
 * and verbose check that cached level, while warn and both error methods always log.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {

   public final String tag;
   public final int minLevel;
   public final String messagePrefix;

   public TaggedLogger(String tagName, String... tags) {
      int tagCount = tags.length;
      String str;
      if (tagCount == 0) {
         str = "";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append('[');

         // A comma goes before every name but the first, since a length above 1 means something
         // already follows the bracket; tags a and b give "[a,b] ".
         for (int index = 0; index < tagCount; index++) {
            String name = tags[index];
            if (builder.length() > 1) {
               builder.append(",");
            }

            builder.append(name);
         }

         builder.append("] ");
         str = builder.toString();
      }

      this.messagePrefix = str;
      this.tag = tagName;
      int tagLength = tagName.length();
      Object[] args = new Object[]{tagName, 23};
      boolean withinLimit = false;
      // 23 characters is the limit checked here; a 24-character tag throws.
      if (tagLength <= 23) {
         withinLimit = true;
      }

      if (!withinLimit) {
         throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
      } else {
         // lowest log level enabled for this tag, from VERBOSE (2) up to ASSERT (7)
         int level = 2;

         // Stops at the first loggable level; if none is loggable the loop ends at 8, which turns
         // off both debug and verbose. If DEBUG (3) is loggable but VERBOSE is not, minLevel is 3.
         while (level <= 7 && !Log.isLoggable(this.tag, level)) {
            level++;
         }

         this.minLevel = level;
      }
   }

   public final void error(String message, Object... arguments) {
      String msg = this.formatMessage(message, arguments);
      Log.e(this.tag, msg);
   }

   public final void debug(String message, Object... arguments) {
      if (this.minLevel <= 3) {
         String msg = this.formatMessage(message, arguments);
         Log.d(this.tag, msg);
      }
   }

   public final void warn(String message, Object... arguments) {
      String msg = this.formatMessage(message, arguments);
      Log.w(this.tag, msg);
   }

   public final String formatMessage(String message, Object... arguments) {
      String finalMessage = message;
      // Without arguments the message is used as it is, so a literal % in it is never treated as a
      // format specifier.
      if (arguments.length > 0) {
         finalMessage = String.format(Locale.US, message, arguments);
      }

      // The prefix is empty when no extra tags were given.
      return this.messagePrefix.concat(finalMessage);
   }

   public final void verbose(String message, Object... arguments) {
      if (this.minLevel <= 2) {
         String msg = this.formatMessage(message, arguments);
         Log.v(this.tag, msg);
      }
   }

   public final void errorWithException(String message, Exception exception, Object... arguments) {
      String msg = this.formatMessage(message, arguments);
      Log.e(this.tag, msg, exception);
   }
}
