/*
 * Finds the HappyBagStatus entry whose value equals the argument by a linear scan, returning the
 * first match, or null when none matches.
 */
package unnamed;

import com.dorranix.live.ui.page.room.happybag.enums.HappyBagStatus;

import java.util.Iterator;

public final class HappyBagStatusFinder {
   public static HappyBagStatus findByValue(int value) {
      Iterator iterator = HappyBagStatus.getEntries().iterator();
      while (iterator.hasNext()) {
         HappyBagStatus status = (HappyBagStatus)iterator.next();
         if (status.getValue() == value) {
            return status;
         }
      }
      return null;
   }
}
