/*
 * Growable int array whose ensureCapacity grows storage by half plus one and never touches size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder {
   public int size = 0;
   public int[] elements;

   public IntArrayBuilder(int capacity) {
      this.elements = new int[capacity];
   }

   public final void ensureCapacity(int extra) {
      int required = this.size + extra;
      int[] current = this.elements;
      if (required > current.length) {
         int length = current.length;
         if (required >= 0) {
            int newLength = length + (length >> 1) + 1;
            if (newLength < required) {
               required--;
               // When the 1.5x step is too short, the length jumps to the next power of two. For
               // length 4 and required 100, required becomes 99, its top bit is 64, and the new
               // length is 128.
               newLength = Integer.highestOneBit(required) << 1;
            }

            this.elements = Arrays.copyOf(current, newLength < 0 ? Integer.MAX_VALUE : newLength);
            return;
         }

         ErrorHelper.fail("cannot store more than MAX_VALUE elements");
      }

   }
}
