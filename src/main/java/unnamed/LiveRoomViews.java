/*
 * Immutable bundle of view references that the constructor fills once and that are exposed as
 * public final fields. It has no behaviour beyond holding the views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.dorranix.live.ui.widget.rtl.RtlDrawableIndicatorCherry;
import com.zhpan.bannerview.BannerViewPager;

public final class LiveRoomViews {
    public final ImageView imgService;
    public final ImageView imgVipTopBg;
    public final ImageView ivVipBack;
    public final RelativeLayout layHeader;
    public final LinearLayout llDoubleView;
    public final LinearLayout llRenewTitle;
    public final TextView tvBuy;
    public final TextView tvOriginalPrice;
    public final TextView tvOriginalPriceDays;
    public final TextView tvSend;
    public final TextView tvSingleSend;
    public final ShapeTextView tvVipAllRights;
    public final TextView tvVipGoldGoOn;
    public final ShapeTextView tvVipMemberRight;
    public final RecyclerView recyclerView;
    public final RtlDrawableIndicatorCherry drawableIndicator;
    /**
     * Shares its value with scrollContent. The first ConstraintLayout constructor argument is
     * never stored.
     */
    public final ConstraintLayout rootLayout;
    /** The scrolling content (the same view as rootLayout), whose margins the screen adjusts. */
    public final ConstraintLayout scrollContent;
    public final BannerViewPager vipBanner;

    /**
     * Arguments are assigned by position, not by field order. After the two layouts and the
     * indicator come three ImageViews (imgService, imgVipTopBg, ivVipBack), the RelativeLayout,
     * two LinearLayouts and the RecyclerView. Then come five TextViews (tvBuy to tvSingleSend),
     * the ShapeTextView tvVipAllRights, the TextView tvVipGoldGoOn, the ShapeTextView
     * tvVipMemberRight and the banner. Swapping two arguments of the same type still compiles but
     * puts views into the wrong fields.
     */
    public LiveRoomViews(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RtlDrawableIndicatorCherry indicator, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ShapeTextView shapeTextView, TextView textView6, ShapeTextView shapeTextView2, BannerViewPager bannerViewPager) {
        this.rootLayout = constraintLayout2;
        this.scrollContent = constraintLayout2;
        this.drawableIndicator = indicator;
        this.imgService = imageView;
        this.imgVipTopBg = imageView2;
        this.ivVipBack = imageView3;
        this.layHeader = relativeLayout;
        this.llDoubleView = linearLayout;
        this.llRenewTitle = linearLayout2;
        this.recyclerView = recyclerView;
        this.tvBuy = textView;
        this.tvOriginalPrice = textView2;
        this.tvOriginalPriceDays = textView3;
        this.tvSend = textView4;
        this.tvSingleSend = textView5;
        this.tvVipAllRights = shapeTextView;
        this.tvVipGoldGoOn = textView6;
        this.tvVipMemberRight = shapeTextView2;
        this.vipBanner = bannerViewPager;
    }
}
