/*
 * Holds a zero constant; class loading also calls elapsedRealtime and discards it.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimeConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      SystemClock.elapsedRealtime();
   }
}
