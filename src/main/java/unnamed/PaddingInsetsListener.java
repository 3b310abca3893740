/*
 * Window-insets listener that pads a scrolling view so its content clears the bottom system inset.
 * The variant chooses the target: a field of a fragment or activity for cases 0 through 9, the
 * target itself for case 2, or a plain View by default. Each dispatch sets the padding to the
 * stored base values plus the current inset. It returns the insets unchanged.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
   /**
    * Base paddings are stored once and never updated, so repeated inset dispatches do not
    * accumulate.
    */
   public final int paddingLeft;
   /**
    * Its runtime type must match the variant's cast, otherwise onApplyWindowInsets throws
    * ClassCastException.
    */
   public final Object target;
   public final int paddingRight;
   public final int paddingBottom;
   public final int paddingTop;
   // Selects which kind of target gets padded.
   public final int variant;

   public PaddingInsetsListener(Object target, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int variant) {
      this.variant = variant;
      this.target = target;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.paddingRight = paddingRight;
      this.paddingBottom = paddingBottom;
   }

   /**
    * The bottom-only form that list pages use: the target is the padded view itself and keeps its
    * other paddings; it takes the default branch (variant -1), whatever caller tag is given.
    */
   public PaddingInsetsListener(View target, int paddingBottom, int callerTag) {
      // The left, top and right padding are read when the listener is built, so later padding
      // changes on the view are overwritten on the next dispatch.
      this(target, target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), paddingBottom, -1);
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Every branch sets left, top and right from the stored values and adds only the bottom
      // inset. For example, a base bottom of 16 and an inset bottom of 48 give a padding bottom of
      // 64 each time, not 64, then 112.
      switch(this.variant) {
         case 0: {
            BillCoreFragment fragment = (BillCoreFragment)this.target;
            // The inset of type 2 reflects the bars as currently visible, so it can be 0 while
            // they are hidden.
            int bottomInset = insets.getInsets(2).bottom;
            fragment.recyclerView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 1: {
            BlackListFragment fragment = (BlackListFragment)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            fragment.recyclerView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 2:
            ((NestedScrollView)this.target).setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + insets.getInsets(2).bottom);
            return insets;
         case 3: {
            RankingCpFragment fragment = (RankingCpFragment)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            fragment.rankingRecyclerView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 4: {
            RankingListPageFragment fragment = (RankingListPageFragment)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            fragment.rankList.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 5: {
            // The cast type differs but the rule is the same: the list view's padding is the
            // stored base plus the bottom inset.
            RelationUserListFragment holder = (RelationUserListFragment)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            holder.listView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 6: {
            RoomRankingListFragment fragment = (RoomRankingListFragment)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            fragment.rankRecyclerView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 7: {
            RoomRoomInviteActivityKiwi activity = (RoomRoomInviteActivityKiwi)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            activity.recyclerView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 8: {
            RoomRoomManagerListActivityFig activity = (RoomRoomManagerListActivityFig)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            activity.recyclerView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         case 9: {
            SearchGuildMemberActivityCoconut activity = (SearchGuildMemberActivityCoconut)this.target;
            int bottomInset = insets.getInsets(2).bottom;
            activity.recyclerView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + bottomInset);
            return insets;
         }
         default:
            ((View)this.target).setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + insets.getInsetsIgnoringVisibility(2).bottom);
            return insets;
      }
   }
}
