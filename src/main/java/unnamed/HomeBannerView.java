/*
 * A home-screen banner row. It inflates a layout containing a Banner. For a non-empty list it
 * shows the banner with an image adapter and a circle indicator, and otherwise it hides the row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public final class HomeBannerView extends LinearLayout {

    public final String TAG = "BannerViewApple";
    public Banner banner;

    public HomeBannerView(Context context) {
        super(context);
        View.inflate(context, R.layout.item_home_banner_apple, this);
        // The banner may be null if the layout lacks this id; setTopBannerData then takes the
        // hiding branch.
        banner = (Banner) findViewById(R.id.b_recommend_banner);
    }

    // Click target for banner items; dispatched by name.
    public static final void setTopBannerDataApple$lambda$0(BannerInfoSeed seed) {
        Object[] args = {seed};
        // The seed travels as the only element of the argument array for the named HomeEvents
        // handler.
        ServiceLocator.dispatch(HomeEvents.class, "onAutoJumpOrange", args);
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final Banner getTopBanner() {
        return this.banner;
    }

    public final void setTopBanner(Banner banner) {
        this.banner = banner;
    }


    public final void setTopBannerData(List<? extends BannerInfoSeed> values) {
        // Requires a non-empty list and an existing banner before showing; otherwise control falls
        // through to hiding.
        if (!ListUtils.isEmpty(values) && banner != null) {
            banner.setVisibility(View.VISIBLE);
            Context context = getContext();
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(values);
            // The adapter gets its context after construction, before it is attached.
            bannerImageAdapter.context = context;
            Banner topBanner = getTopBanner();
            if (topBanner != null) {
                topBanner.setAdapter(bannerImageAdapter);
            }
            // getTopBanner() returns the field checked non-null above, so these calls need no
            // null test.
            getTopBanner().setIndicator(new CircleIndicator(getContext()));
            getTopBanner().setIndicatorGravity(1);
            // The helper is set after the adapter is already attached to the banner.
            bannerImageAdapter.helper = new RongLogWriter(16);
            return;
        }
        // An empty or null list hides the row with GONE, so it takes no layout space.
        banner.setVisibility(View.GONE);
    }

}
