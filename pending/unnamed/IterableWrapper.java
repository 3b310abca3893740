/*
 * Pairs a source iterable with a transform, and each iterator call hands this wrapper to a fresh
 * TypedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {
   public final Iterable source;
   public final com.google.common.base.GgG transform;

   public IterableWrapper(com.google.common.base.GgG transform, Iterable source) {
      this.transform = transform;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      return new TypedIterator(this);
   }
}
