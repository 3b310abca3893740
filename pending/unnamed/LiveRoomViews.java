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

/**
 * View references for one live room layout; all fields are final, so each reference is fixed at
 * construction.
 */
public final class LiveRoomViews {
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ShapeTextView shapeTextView1;
    public final TextView textView6;
    public final ShapeTextView shapeTextView2;
    public final RecyclerView recyclerView;
    public final RtlDrawableIndicatorCherry indicator;
    public final ConstraintLayout rootLayout;
    public final BannerViewPager bannerViewPager;

    /**
     * Arguments are positional and many share a type, so swapping two TextViews or ImageViews
     * still compiles but binds the wrong view. The indicator comes third, before the three image
     * views. Only the second ConstraintLayout is kept, as rootLayout; the first is not stored.
     */
    public LiveRoomViews(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RtlDrawableIndicatorCherry indicator, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ShapeTextView shapeTextView, TextView textView6, ShapeTextView shapeTextView2, BannerViewPager bannerViewPager) {
        this.rootLayout = constraintLayout2;
        this.indicator = indicator;
        this.ivFirst = imageView;
        this.ivSecond = imageView2;
        this.ivThird = imageView3;
        this.relativeLayout = relativeLayout;
        this.linearLayout1 = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.shapeTextView1 = shapeTextView;
        this.textView6 = textView6;
        this.shapeTextView2 = shapeTextView2;
        this.bannerViewPager = bannerViewPager;
    }
}
