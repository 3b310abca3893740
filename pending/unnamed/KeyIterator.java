/*
 * Adapts an iterator of map entries into an iterator over their keys.
 */
package unnamed;

import java.util.Map;

public final class KeyIterator extends AbstractIterator2 {
   public final AbstractIterator2 delegate;

   public KeyIterator(AbstractIterator2 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      // Each delegate element must be a Map.Entry or the cast throws ClassCastException.
      return ((Map.Entry) this.delegate.next()).getKey();
   }
}
