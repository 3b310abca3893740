/*
 * Presents the keys of a MapBuilder as a live set. Size, lookup, iteration, clear and remove go
 * straight to the builder, so changes show in both directions. add and addAll always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapKeySetView extends AbstractKeySet {
   public final MapBuilder builder;

   public MapKeySetView(MapBuilder builder) {
      super(0);
      this.builder = builder;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      // getClass() only makes a null collection throw NullPointerException before the
      // unsupported-operation exception.
      elements.getClass();
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.builder.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.builder.containsKey(element);
   }

   @Override
   public final int getSize() {
      return this.builder.size();
   }

   @Override
   public final boolean isEmpty() {
      return this.builder.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return this.builder.keysIterator$kotlin_stdlib();
   }

   @Override
   public final boolean remove(Object element) {
      return this.builder.removeKey$kotlin_stdlib(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      // Mutability is checked up front, before the inherited bulk logic runs against the builder.
      this.builder.checkIsMutable$kotlin_stdlib();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      // Same order as removeAll: null check, then mutability check, then the superclass logic.
      this.builder.checkIsMutable$kotlin_stdlib();
      return super.retainAll(elements);
   }
}
