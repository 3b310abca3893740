/*
 * Keeps a source collection alongside a replaceable item list that starts as
 * ListBuilders.listOf(DefaultElements.INITIAL).
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListWrapper2 {
   public final Collection source;
   public List items;

   public ListWrapper2(Collection source) {
      this.source = source;
      this.items = ListBuilders.listOf(DefaultElements.INITIAL);
   }
}
