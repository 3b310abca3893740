/*
 * Holds typed references to the views of one layout, so callers reach them through fields instead
 * of repeated lookups. The constructor copies each argument into its final field and does no other
 * work.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lihang.ShadowLayout;

public final class CreateAgencyProgressViews {
   public final ConstraintLayout rootLayout;
   public final ImageFilterView avatarView;
   public final ImageView badgeView;
   public final LinearLayout topLayout;
   public final LinearLayout middleLayout;
   public final LinearLayout bottomLayout;
   /**
    * The three bars are stored in argument order: viewOldPrice becomes firstProgressBar,
    * viewNewPrice becomes secondProgressBar, and viewShuibo becomes thirdProgressBar.
    */
   public final RoundCornerProgressBar firstProgressBar;
   public final RoundCornerProgressBar secondProgressBar;
   public final RoundCornerProgressBar thirdProgressBar;
   /**
    * Filled from the constructor argument named shadow.
    */
   public final ShadowLayout shadowLayout;
   public final TextView titleView;
   public final TextView messageView;
   public final TextView subtitleView;
   public final TextView countView;
   public final TextView nameView;
   public final TextView timeView;
   public final TextView priceView;
   public final TextView actionView;
   public final TextView statusView;

   /**
    * Arguments are matched to fields by position, and several share a type, so swapping two
    * TextView or LinearLayout arguments compiles but wires the wrong view. References are kept as
    * given with no null checks, so a missing view only fails when a caller uses that field.
    */
   public CreateAgencyProgressViews(LinearLayout root, ConstraintLayout rootLayout, ImageFilterView avatarView, ImageView badgeView, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout, RoundCornerProgressBar viewOldPrice, RoundCornerProgressBar viewNewPrice, RoundCornerProgressBar viewShuibo, ShadowLayout shadow, TextView titleView, TextView messageView, TextView subtitleView, TextView countView, TextView nameView, TextView timeView, TextView priceView, TextView actionView, TextView statusView) {
      this.rootLayout = rootLayout;
      this.avatarView = avatarView;
      this.badgeView = badgeView;
      this.topLayout = topLayout;
      this.middleLayout = middleLayout;
      this.bottomLayout = bottomLayout;
      this.firstProgressBar = viewOldPrice;
      this.secondProgressBar = viewNewPrice;
      this.thirdProgressBar = viewShuibo;
      this.shadowLayout = shadow;
      this.titleView = titleView;
      this.messageView = messageView;
      this.subtitleView = subtitleView;
      this.countView = countView;
      this.nameView = nameView;
      this.timeView = timeView;
      this.priceView = priceView;
      this.actionView = actionView;
      this.statusView = statusView;
   }
}
