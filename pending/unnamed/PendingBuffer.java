/*
 * Pairs an empty list with a size counter set on construction.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBuffer {
   public final ArrayList _items = new ArrayList<>(0);
   public int _size;

   public PendingBuffer(int i) {
      this._size = i;
   }
}
