/*
 * Array of slots, backed by an AtomicReferenceArray, that grows when set writes past its end. get
 * returns null for any index beyond the current length. size reports the capacity, not the number
 * of filled slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
   private volatile AtomicReferenceArray<Object> array;

   public GrowableAtomicArray(int capacity) {
      this.array = new AtomicReferenceArray<>(capacity);
   }

   public final void set(int index, ArrayElement value) {
      AtomicReferenceArray<Object> current = this.array;
      int length = current.length();
      if (index < length) {
         current.set(index, value);
      } else {
         // grow to twice the old length, or enough to hold the index
         int newLength = length * 2;
         // For example, with length 4 and index 10, newLength starts at 8 and required is 11, so
         // 11 replaces it.
         int required = index + 1;
         if (required >= newLength) {
            newLength = required;
         }

         AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newLength);

         for(int i = 0; i < length; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(index, value);
         // The volatile field is pointed at the new array only after the old slots are copied and
         // the new value is stored.
         this.array = grown;
      }
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> current = this.array;
      return index < current.length() ? current.get(index) : null;
   }
}
