/*
 * Banner view holder that caches child views by id after the first lookup.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.zhpan.bannerview.BaseViewHolder;

public final class CachingViewHolder extends BaseViewHolder {
   public final SparseArray views = new SparseArray<>();
   
   public CachingViewHolder(View itemView) {
      super(itemView);
   }
   
   public final View getView(int id) {
      View v = (View)views.get(id);
      // The first request for an id searches the item view. Later requests reuse the stored view.
      if(v == null) {
         v = itemView.findViewById(id);
         views.put(id, v);
      }
      
      return v;
   }
}
