/*
 * Exposes the values stored under one key of a linked-list multimap as a sequential list. Reads
 * and edits go through a node iterator on the multimap, so the list shows the multimap's current
 * state and is not a copy.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class MultimapValueList extends AbstractSequentialList<Object> {
    public final Object key;
    public final LinkedListMultimap multimap;

   public MultimapValueList(LinkedListMultimap multimap, Object key) {
      this.multimap = multimap;
      this.key = key;
   }

   @Override
   public final ListIterator listIterator(int i) {
     return new NodeListIterator(this.multimap, this.key, i);
   }

   @Override
   public final int size() {
      // The key maps to a node pair that holds the value count; a key with no entry has size zero.
      NodePair nodes = (NodePair) this.multimap.keyToKeyList.get(this.key);
      return nodes == null ? 0 : nodes.size;
   }
}
