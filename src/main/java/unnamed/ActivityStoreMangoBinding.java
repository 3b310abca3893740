/*
 * Finds the store screen's views by id once, right after inflating the layout without a parent,
 * and exposes them as final fields. The constructor is private, so inflate is the only way to make
 * one. Because there is no parent, the root's layout_ attributes from the XML are dropped: inflate
 * has nothing to build layout parameters from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;

/** View binding of layout/activity_store_mango.xml, the store screen (StoreActivityMango). */
public final class ActivityStoreMangoBinding {
    public final View root;
    public final AppBarLayout appBar;
    /** The top bar, coloured in as the header collapses. */
    public final View headerView;
    /** The item preview, slid aside as the header collapses. */
    public final View shiftView;
    /** The bar's title, faded in as the header collapses. */
    public final View fadeView;
    public final ImageView backView;
    public final SVGAImageView svgaPreview;
    public final TextView tagText;
    public final LinearLayout tabRow;
    public final ViewPager viewPager;
    public final TextView priceText;
    public final TextView sendButton;
    public final TextView buyButton;

    /**
     * findViewById returns null for an id that is absent from the layout. Nothing checks this, so
     * a missing view only shows up when its field is used.
     */
    private ActivityStoreMangoBinding(View root) {
        this.root = root;
        appBar = root.findViewById(R.id.app_bar);
        headerView = root.findViewById(R.id.store_header);
        shiftView = root.findViewById(R.id.store_preview);
        fadeView = root.findViewById(R.id.store_title);
        backView = root.findViewById(R.id.iv_back);
        svgaPreview = root.findViewById(R.id.svga_preview);
        tagText = root.findViewById(R.id.tv_store_tag);
        tabRow = root.findViewById(R.id.store_tabs);
        viewPager = root.findViewById(R.id.view_pager);
        priceText = root.findViewById(R.id.tv_price);
        sendButton = root.findViewById(R.id.tv_send);
        buyButton = root.findViewById(R.id.tv_buy);
    }

    public static ActivityStoreMangoBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller gets the bare root and has to attach it
        // to a window or container itself.
        return new ActivityStoreMangoBinding(inflater.inflate(R.layout.activity_store_mango, null, false));
    }
}
