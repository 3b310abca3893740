/*
 * Holds a RecyclerView together with a dirty flag, scroll offset, position and item count, all
 * public and mutable.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ListState {

   public RecyclerView recyclerView;
   public boolean dirty;
   public int scrollY;
   public int position;
   public int itemCount;
}
