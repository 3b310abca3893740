/*
 * Holds a record's key, label, timestamp, length bounds, slot array and TreeMap index; the
 * constructor takes all but position, which always starts at 0, and slots, length and position
 * stay writable.
 */
package unnamed;

import java.util.TreeMap;

public final class RecordSpec {

   public final String key;
   public final String label;
   public final long timestamp;
   public int[] slots;
   public int length;
   public final int maxLength;
   public final int minLength;
   public long position;
   public final TreeMap index;

   public RecordSpec(String key, String label, long timestamp, int length, int maxLength, int minLength, int[] slots, TreeMap index) {
      this.key = key;
      this.label = label;
      this.timestamp = timestamp;
      this.position = 0L;
      this.length = length;
      this.maxLength = maxLength;
      this.minLength = minLength;
      this.slots = slots;
      this.index = index;
   }
}
