/*
 * Keeps views' bottom padding clear of the window's bottom insets: on each inset dispatch it sets
 * bottom padding to a configured base plus the bottom edge of the insets of type 2, leaving left,
 * top and right padding as they are. Two-view instances pad a RecyclerView and a LinearLayout
 * together, while single-target instances pad one view reached through the target according to
 * mode. The insets are always returned unchanged.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

/**
 * The constructor overload sets the mode. With two views, firstPadding goes to the view passed
 * first and secondPadding to the other. With one target (target, padding, mode), the mode picks
 * the target type and its bottom padding, and a target of the wrong type fails with
 * ClassCastException.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
   /**
    * For two-view instances 0 or 1, fixed by which constructor ran; for single-target instances
    * the caller's value, which applyToTarget switches on.
    */
   public final int mode;
   public final LinearLayout layout;
   public final int firstPadding;
   public final RecyclerView recyclerView;
   public final int secondPadding;
   /**
    * Null for both two-view constructors; any non-null value sends onApplyWindowInsets to
    * applyToTarget.
    */
   public final Object target;
   /**
    * Base bottom padding for the single-target path; zero and unused in two-view instances.
    */
   public final int basePadding;

   public InsetsPaddingListener(LinearLayout layout, int firstPadding, RecyclerView recyclerView, int secondPadding) {
      this.mode = 1;
      this.layout = layout;
      this.firstPadding = firstPadding;
      this.recyclerView = recyclerView;
      this.secondPadding = secondPadding;
      this.target = null;
      this.basePadding = 0;
   }

   public InsetsPaddingListener(Object obj, int i, int mode) {
      this.mode = mode;
      this.target = obj;
      this.basePadding = i;
      this.layout = null;
      this.firstPadding = 0;
      this.recyclerView = null;
      this.secondPadding = 0;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Two-view constructors set target to null, so only the three-argument constructor reaches
      // applyToTarget.
      if (target != null) {
         return applyToTarget(view, insets);
      }
      int mode = this.mode;
      int secondPadding = this.secondPadding;
      int firstPadding = this.firstPadding;
      View target;
      int bottom;
      switch(mode) {
         case 0:
            view.getClass();
            // The padding is rebuilt from the stored base each time rather than added to the
            // current padding, so repeated dispatches do not pile up: with firstPadding 16 and a
            // bottom inset of 48, the list gets 64 on every call.
            bottom = insets.getInsets(2).bottom;
            target = this.recyclerView;
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), firstPadding + bottom);
            target = this.layout;
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), secondPadding + bottom);
            return insets;
         // Mode 1 comes from the layout-first constructor: the layout takes firstPadding and the
         // list secondPadding, the reverse of case 0.
         default:
            int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
            view.getClass();
            bottom = insets.getInsets(2).bottom;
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
      this.target = null;
      this.basePadding = 0;
   }

   /**
    * Each case casts target to the type its mode expects and pads either that view or the
    * RecyclerView it holds; the view argument is only null-checked through getClass().
    */
   private WindowInsetsCompat applyToTarget(View v, WindowInsetsCompat insets) {
        final int mode = this.mode;
        final int minBottomPadding = this.basePadding;
        final Object target = this.target;
        switch (mode) {
            // Mode 0 pads a ShadowLayout directly.
            case 0:
                v.getClass();
                ShadowLayout shadowLayout = (ShadowLayout) target;
                shadowLayout.setPadding(shadowLayout.getPaddingLeft(), shadowLayout.getPaddingTop(), shadowLayout.getPaddingRight(), minBottomPadding + insets.getInsets(2).bottom);
                return insets;
            case 1:
                v.getClass();
                // Pads the list in the fragment's binding, so binding must be set by the time
                // insets arrive.
                BillFragment fragment = (BillFragment) target;
                int i2 = insets.getInsets(2).bottom;
                RecyclerView recyclerView = (RecyclerView) fragment.binding.recyclerView;
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), i2 + minBottomPadding);
                return insets;
            case 2:
                v.getClass();
                int i3 = CreateAgencyActivity.staticFlag;
                // Mode 2 pads a FrameLayout directly.
                FrameLayout frameLayout = (FrameLayout) target;
                frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), minBottomPadding + insets.getInsets(2).bottom);
                return insets;
            case 3:
                v.getClass();
                int i4 = insets.getInsets(2).bottom;
                // SearchFragment hands its binding (the list in configRef), the guild's member data page the list itself.
                RecyclerView recyclerView2 = (RecyclerView) (target instanceof RecyclerView ? target : ((ViewHelper) target).configRef);
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop(), recyclerView2.getPaddingRight(), minBottomPadding + i4);
                return insets;
            case 5:
                v.getClass();
                // Mode 5 pads the RecyclerView stored in the holder's tertiary field; the cast
                // fails if that field holds another type.
                DatabaseHolder databaseHolder = (DatabaseHolder) target;
                int i5 = insets.getInsets(2).bottom;
                RecyclerView recyclerView3 = (RecyclerView) databaseHolder.tertiary;
                recyclerView3.setPadding(recyclerView3.getPaddingLeft(), recyclerView3.getPaddingTop(), recyclerView3.getPaddingRight(), minBottomPadding + i5);
                return insets;
            // Mode 4 and any unlisted mode land here, and this branch reads the insets that
            // ignore visibility instead.
            default:
                v.getClass();
                LinearLayout linearLayout = (LinearLayout) target;
                linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), minBottomPadding + insets.getInsetsIgnoringVisibility(2).bottom);
                return insets;
        }
   }

}
