/*
 * Holds a value by a strong reference as a CacheValueReference that is never loading, always
 * active, weighs 1 and has no entry; get and waitForValue both return it at once.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class StrongRef implements CacheValueReference {

   public final Object value;

   public StrongRef(Object value) {
      this.value = value;
   }

   @Override
   public final CacheValueReference renew(ReferenceQueue referenceQueue, Object value, CacheEntry cacheEntry) {
      // Returns itself, ignoring the queue, value and entry, since renewing a strong reference
      // changes nothing.
      return this;
   }

   @Override
   public final void notifyNewValue(Object value) {
   }

   @Override
   public final boolean isLoading() {
      return false;
   }

   @Override
   public final CacheEntry getEntry() {
      return null;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public int getWeight() {
      return 1;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final Object waitForValue() {
      return this.value;
   }
}
