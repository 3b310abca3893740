/*
 * Adds item spacing in a RecyclerView that depends on whether the adapter position is even or odd.
 * Variant 0 gives every item a 2px top gap and even positions a 2px right gap. Any other variant
 * gives even positions 15dp on the right and 5dp on the left, and odd positions the mirror of
 * that.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlternatingItemDecoration extends RecyclerView.ItemDecoration {
   public final int variant;

   public AlternatingItemDecoration(int variant) {
      super();
      this.variant = variant;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      switch(this.variant) {
      case 0:
         super.getItemOffsets(outRect, view, parent, state);
         outRect.top = 2;
         // getChildAdapterPosition returns -1 for a view with no adapter position, and -1 % 2 is
         // -1 in Java, so such a view gets no right offset.
         int position = parent.getChildAdapterPosition(view);
         if (position % 2 == 0) {
            outRect.right = 2;
         }
         break;
      default:
         super.getItemOffsets(outRect, view, parent, state);
         int adapterPosition = parent.getChildAdapterPosition(view);
         if (adapterPosition % 2 == 0) {
            outRect.right = SizeUtils.dp2px(15.0F);
            outRect.left = SizeUtils.dp2px(5.0F);
         } else {
            outRect.right = SizeUtils.dp2px(5.0F);
            outRect.left = SizeUtils.dp2px(15.0F);
         }
      }

   }
}
