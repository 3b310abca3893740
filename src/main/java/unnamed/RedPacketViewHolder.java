/*
 * Groups the views of a red-packet layout whose root is a ScrollView into public final fields, so
 * callers reach each child through a field instead of looking it up. The constructor takes the
 * root ScrollView first and then each child in the same order as the fields, and stores each one
 * once; it contains no other logic.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.lihang.ShadowLayout;
import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon;

public final class RedPacketViewHolder {
   public final FrameLayout frameLayout;
   public final ImageFilterView imageFilterView;
   public final ImageView imageView;
   public final LinearLayout linearLayout;
   public final RtlHorizontalProgressBarLemon progressBar;
   public final RelativeLayout relativeLayout;
   public final ShadowLayout shadowCard;
   public final ShadowLayout shadowBadge;
   public final ShadowLayout shadowButton;
   public final ShadowLayout shadowPanel;
   public final ShadowLayout shadowBanner;
   public final ShadowLayout shadowFooter;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView amountText;
   public final TextView timeText;
   public final TextView statusText;
   public final TextView moneyText;
   public final TextView nameText;
   public final TextView countText;
   public final TextView tipText;
   public final TextView hintText;
   public final TextView valueText;
   public final TextView labelText;
   public final TextView noteText;
   public final TextView detailText;
   public final TextView rightText;
   public final TextView leftText;
   public final TextView summaryText;
   public final TextView buttonText;
   public final TextView rankText;
   public final TextView scoreText;
   public final TextView descText;
   public final TextView countdownText;
   public final TextView extraText;
   public final TextView helperText;
   public final View divider;

   /**
    * Arguments are positional and many share the type TextView or ShadowLayout, so swapping two of
    * the same type still compiles but binds the wrong view; keep each call site's order in step
    * with this parameter list.
    */
   public RedPacketViewHolder(ScrollView rootView, FrameLayout frameLayout, ImageFilterView imageFilterView, ImageView imageView, LinearLayout linearLayout, RtlHorizontalProgressBarLemon progressBar, RelativeLayout relativeLayout, ShadowLayout shadowCard, ShadowLayout shadowBadge, ShadowLayout shadowButton, ShadowLayout shadowPanel, ShadowLayout shadowBanner, ShadowLayout shadowFooter, TextView titleText, TextView subtitleText, TextView amountText, TextView timeText, TextView statusText, TextView moneyText, TextView nameText, TextView countText, TextView tipText, TextView hintText, TextView valueText, TextView labelText, TextView noteText, TextView detailText, TextView rightText, TextView leftText, TextView summaryText, TextView buttonText, TextView rankText, TextView scoreText, TextView descText, TextView countdownText, TextView extraText, TextView helperText, View divider) {
      this.frameLayout = frameLayout;
      this.imageFilterView = imageFilterView;
      this.imageView = imageView;
      this.linearLayout = linearLayout;
      this.progressBar = progressBar;
      this.relativeLayout = relativeLayout;
      this.shadowCard = shadowCard;
      this.shadowBadge = shadowBadge;
      this.shadowButton = shadowButton;
      this.shadowPanel = shadowPanel;
      this.shadowBanner = shadowBanner;
      this.shadowFooter = shadowFooter;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.amountText = amountText;
      this.timeText = timeText;
      this.statusText = statusText;
      this.moneyText = moneyText;
      this.nameText = nameText;
      this.countText = countText;
      this.tipText = tipText;
      this.hintText = hintText;
      this.valueText = valueText;
      this.labelText = labelText;
      this.noteText = noteText;
      this.detailText = detailText;
      this.rightText = rightText;
      this.leftText = leftText;
      this.summaryText = summaryText;
      this.buttonText = buttonText;
      this.rankText = rankText;
      this.scoreText = scoreText;
      this.descText = descText;
      this.countdownText = countdownText;
      this.extraText = extraText;
      this.helperText = helperText;
      this.divider = divider;
   }
}
