/*
 * Growable array of doubles where count marks how many leading slots of values are in use.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends BuilderGuard {

   public double[] values;
   public int count;

   @Override
   public final Object toArray() {
      int size = this.count;
      return Arrays.copyOf(this.values, size);
   }

   @Override
   public final int size() {
      return this.count;
   }

   @Override
   public final void ensureCapacity(int minimumCapacity) {
      double[] ds = this.values;
      if (ds.length < minimumCapacity) {
         // Grows to at least twice the current length: for length 4, a request of 5 gives 8 while
         // a request of 20 gives 20.
         int doubled = ds.length * 2;
         if (minimumCapacity < doubled) {
            minimumCapacity = doubled;
         }

         double[] ds2 = Arrays.copyOf(ds, minimumCapacity);
         this.values = ds2;
      }
   }
}
