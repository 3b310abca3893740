package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;

/**
 * The constructor overload sets the mode. In both modes firstPadding goes to the view passed first
 * and secondPadding to the other.
 */
public final class InsetsPaddingListener implements OnInsetsListener {
   public final int mode;
   public final LinearLayout layout;
   public final int firstPadding;
   public final RecyclerView recyclerView;
   public final int secondPadding;

   public InsetsPaddingListener(LinearLayout layout, int firstPadding, RecyclerView recyclerView, int secondPadding) {
      this.mode = 1;
      this.layout = layout;
      this.firstPadding = firstPadding;
      this.recyclerView = recyclerView;
      this.secondPadding = secondPadding;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int mode = this.mode;
      int secondPadding = this.secondPadding;
      int firstPadding = this.firstPadding;
      View target;
      int bottom;
      switch(mode) {
         case 0:
            view.getClass();
            bottom = insets.impl.getInsets(2).bottom;
            target = this.recyclerView;
            // The padding is the stored base plus the current bottom inset, not the existing
            // padding, so repeated dispatches don't add up. A base of 16 and an inset of 48 gives
            // 64.
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), firstPadding + bottom);
            target = this.layout;
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), secondPadding + bottom);
            // The insets are passed on unchanged.
            return insets;
         default:
            int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
            view.getClass();
            bottom = insets.impl.getInsets(2).bottom;
            target = this.layout;
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), firstPadding + bottom);
            target = this.recyclerView;
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), secondPadding + bottom);
            return insets;
      }
   }

   public InsetsPaddingListener(RecyclerView recyclerView, int firstPadding, LinearLayout layout, int secondPadding) {
      this.mode = 0;
      this.recyclerView = recyclerView;
      this.firstPadding = firstPadding;
      this.layout = layout;
      this.secondPadding = secondPadding;
   }
}
