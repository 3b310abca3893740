/*
 * Exposes a cache as a Set of its entries (mode 0) or of its keys (any other mode), with every
 * operation delegating to the cache. Entry mode compares an entry's value with the cached value
 * for its key using the cache's HKQ equivalence, and removal passes both key and value. Key mode
 * uses containsKey and removal by key. iterator builds a CacheIterator of kind 0 or 1 to match,
 * and both toArray forms call toArray on what GvNgvgH returns for this view.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class LocalCacheSetView extends AbstractSet {

   // 0: entry view, otherwise key view
   public final int mode;
   public final com.google.common.cache.GxQxmxv cache;
   public final com.google.common.cache.GxQxmxv cacheRef;

   public LocalCacheSetView(com.google.common.cache.GxQxmxv cache, int mode) {
      super();
      this.mode = mode;
      this.cache = cache;
      // Both fields hold the same cache instance.
      this.cacheRef = cache;
   }

   @Override
   public final void clear() {
      this.cacheRef.clear();
   }

   @Override
   public final boolean contains(Object object) {
      int mode = this.mode;
      com.google.common.cache.GxQxmxv cache = this.cache;
      switch (mode) {
         case 0:
            if (object instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) object;
               Object key = entry.getKey();

               Object value;
               label30:
               {
                  // A null key, or a key with no cached value, means the entry is not in the set.
                  if (key != null) {
                     value = cache.get(key);
                     if (value != null) {
                        break label30;
                     }
                  }
                  return false;
               }

               return cache.HKQ.equivalent(entry.getValue(), value);
            } else {
               return false;
            }
         default:
            return cache.containsKey(object);
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.cacheRef.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      int mode = this.mode;
      com.google.common.cache.GxQxmxv cache = this.cache;
      switch (mode) {
         case 0:
            return new CacheIterator(cache, 0);
         default:
            return new CacheIterator(cache, 1);
      }
   }

   @Override
   public final boolean remove(Object object) {
      int mode = this.mode;
      boolean removed = false;
      com.google.common.cache.GxQxmxv cache = this.cache;

      switch (mode) {
         case 0:
            if (object instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) object;
               object = entry.getKey();
               // Null keys return false without touching the cache; otherwise key and entry value
               // are both passed to remove.
               if (object != null && cache.remove(object, entry.getValue())) {
                  removed = true;
               }
               return removed;
            } else {
               return false;
            }
         default:
            // True only when remove returned a non-null previous value.
            if (cache.remove(object) != null) {
               removed = true;
            }
            return removed;
      }
   }

   @Override
   public final int size() {
      return this.cacheRef.size();
   }

   @Override
   public final Object[] toArray() {
      return com.google.common.cache.GxQxmxv.GvNgvgH(this).toArray();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return com.google.common.cache.GxQxmxv.GvNgvgH(this).toArray(array);
   }
}
