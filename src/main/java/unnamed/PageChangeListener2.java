/*
 * Routes ViewPager page events to one of several screens, casting the stored target according to
 * the pageType given at construction. Types 3 to 6 pass scroll-state and scroll events on to an
 * indicator or navigator. Page selection has a branch for each of types 0 to 8: it picks a gift
 * category, stores a default tab, delegates to a builder or indicator, recolours the guild page
 * and status bar, or updates a photo counter. Scroll events for any type outside 0 to 8 treat the
 * target as a store activity and copy its red-dot values.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.medal.activity.MedalActivityLime;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.library.ui.me.user.activity.ShowPhotoActivityLychee;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.home.find.activity.MyActivityActivityOlive;

public final class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    /**
     * Chooses the class each callback casts target to. Values 0 to 8 have their own branches, and
     * any other value reaches only the store branch of onPageScrolled.
     */
    public final int pageType;
    /**
     * Must match pageType. A mismatched pair throws ClassCastException the first time an event
     * casts it.
     */
    public final Object target;

    /**
     * Takes the target first and the type second. Neither is checked here, so a wrong pairing only
     * fails when an event arrives.
     */
    public PageChangeListener2(Object obj, int i) {
        this.pageType = i;
        this.target = obj;
    }

    private void resetIndicatorPosition(int position) {
    }
    private void selectIndicatorItem(int position) {
    }
    private void updateTabState(int position) {
    }
    private void notifyPageIdle(int position) {
    }
    private void setPageIndex(int position) {
    }
    private void setSelectedPage(int position) {
    }
    private void dispatchScrolled(float f, int position, int positionOffset) {
    }
    private void updateScrollOffset(float f, int position, int positionOffset) {
    }
    private void setScrollState(int position) {
    }
    private void onIndicatorScrolled(float f, int position, int positionOffset) {
    }
    private void onPageOffset(float f, int position, int positionOffset) {
    }
    private void scrollIndicator(float f, int position, int positionOffset) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Cases 0 to 2 have no bodies, so those types leave this switch and match no case in the
        // next one. Their scroll-state changes are therefore ignored, as are those of types 7 and
        // above.
        switch (this.pageType) {
            case 0:
            case 1:
            case 2:
            }
            switch (this.pageType) {
                case 3:
                    ((MagicIndicatorApple) this.target).onPageScrollStateChanged(state);
                    return;
                case 4:
                    ((MedalActivityLime) this.target).commonNavigator.setPendingPosition(state);
                    return;
                case 5:
                    ((MyActivityActivityOlive) this.target).indicator.onPageScrollStateChanged(state);
                    return;
                case 6:
                    ((MedalSelectDialog) this.target).indicator.onPageScrollStateChanged(state);
                    return;
            }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Types 0 to 2 and 7 to 8 ignore scrolling. Types 3 to 6 forward it, and any other value
        // falls through to the store code after the second switch.
        switch (this.pageType) {
            case 0:
            case 1:
            case 2:
                return;
            }
            switch (this.pageType) {
                // The indicators take the offset first, so the callback's (position, offset,
                // offsetPixels) is passed on as (f, i, i2).
                case 3:
                    ((MagicIndicatorApple) this.target).onPageScrolled(f, i, i2);
                    return;
                case 4:
                    ((MedalActivityLime) this.target).commonNavigator.onPageScrolled(f, i, i2);
                    return;
                case 5:
                    ((MyActivityActivityOlive) this.target).indicator.onPageScrolled(f, i, i2);
                    return;
                case 6:
                    ((MedalSelectDialog) this.target).indicator.onPageScrolled(f, i, i2);
                    return;
                case 7:
                case 8:
                    return;
            }
            // Reached only for pageType values outside 0 to 8, where the target has to be a
            // StoreActivityMango.
            StoreActivityMango storeActivity = (StoreActivityMango) this.target;
            int goToMicAction = StoreActivityMango.GoToMicAction;
            // While the store state is locked, no red-dot key is read or written.
            if (!storeActivity.getStoreState().locked) {
                // Copy the tab's latest red-dot value to its "old" key and refresh the tab
                if (i == 0) {
                    // Example: with new_store_red_dot_gift_car at 1005, any scroll while tab 0 is
                    // the left page writes 1005 to old_store_red_dot_gift_car. With no stored
                    // value it writes 1000. Because scroll events repeat, the copy runs many times
                    // per swipe.
                    int latest = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_gift_car", 1000);
                    SpUtils.getInstance("").putInt(latest, "old_store_red_dot_gift_car");
                    RedDotHelper redDotHelper = storeActivity.redDotHelper;
                    // Only the tab at the scrolled position is redrawn, and null is passed as its
                    // second argument.
                    redDotHelper.tabAdapter.refreshItem(i, null);
                }
                if (i == 1) {
                    int latest = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_headwear", 1000);
                    SpUtils.getInstance("").putInt(latest, "old_store_red_dot_headwear");
                    RedDotHelper redDotHelper = storeActivity.redDotHelper;
                    redDotHelper.tabAdapter.refreshItem(i, null);
                }
                if (i == 2) {
                    int latest = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_entrance", 1000);
                    SpUtils.getInstance("").putInt(latest, "old_store_red_dot_entrance");
                    RedDotHelper redDotHelper = storeActivity.redDotHelper;
                    redDotHelper.tabAdapter.refreshItem(i, null);
                }
                // Positions 0 to 3 map to the gift car, headwear, entrance and pretty number keys
                // in that order. Any higher position changes nothing.
                if (i == 3) {
                    int latest = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_pretty_num", 1000);
                    SpUtils.getInstance("").putInt(latest, "old_store_red_dot_pretty_num");
                    RedDotHelper redDotHelper = storeActivity.redDotHelper;
                    redDotHelper.tabAdapter.refreshItem(i, null);
                }
            }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.pageType) {
            case 0:
                GiftPanel giftPanel = (GiftPanel) this.target;
                // getOrNull yields null when position is beyond the category list. In that case,
                // or when the category itself is null, the selection is silently skipped.
                GiftCategoryUiModel giftCategoryUiModel = (GiftCategoryUiModel) kotlin.collections.CollectionsKt.getOrNull(giftPanel.categories, position);
                if (giftCategoryUiModel != null){
                    GiftCategory category = giftCategoryUiModel.category;
                    if (category != null) {
                        giftPanel.selectCategory(category);
                    }

                }
                return;
            case 1:
                ((HomeFragment) this.target).defaultTab = position;
                return;
            case 2:
                ((ComponentBuilder) this.target).setSelectedPage(position);
                return;
            case 3:
                ((MagicIndicatorApple) this.target).onPageSelected(position);
                return;
            case 4:
                MedalActivityLime medalActivity = (MedalActivityLime) this.target;
                // The navigator is moved first, then the tab colours are updated for the same
                // index.
                medalActivity.commonNavigator.selectItem(position);
                medalActivity.updateTabColors(position);
                return;
            case 5:
                MyActivityActivityOlive myActivityActivity = (MyActivityActivityOlive) this.target;
                myActivityActivity.indicator.onPageSelected(position);
                myActivityActivity.onTabSelected(position);
                return;
            case 6:
                MedalSelectDialog medalSelectDialog = (MedalSelectDialog) this.target;
                medalSelectDialog.indicator.onPageSelected(position);
                medalSelectDialog.updatePage(position);
                return;
            case 7:
                NewMyGuildHomeActivityKiwi newMyGuildHomeActivity = (NewMyGuildHomeActivityKiwi) this.target;
                CherryHost userInfoDao = newMyGuildHomeActivity.binding;
                // Page 0 gets an opaque white background (-1 is 0xFFFFFFFF) and a white status
                // bar. Every other page gets a fully transparent background (0) and a transparent
                // status bar. init() applies the builder's settings.
                if (position == 0) {
                    ((ConstraintLayout) userInfoDao.database).setBackgroundColor(-1);
                    com.gyf.immersionbar.ImmersionBar statusBar = ImmersionBarHelper.ImmersionBarBuilder.with(newMyGuildHomeActivity);
                    statusBar.statusBarColor(R.color.white);
                    statusBar.init();
                } else {
                    ((ConstraintLayout) userInfoDao.database).setBackgroundColor(0);
                    com.gyf.immersionbar.ImmersionBar statusBar2 = ImmersionBarHelper.ImmersionBarBuilder.with(newMyGuildHomeActivity);
                    statusBar2.transparentStatusBar();
                    statusBar2.init();
                }
                return;
            case 8:
                ShowPhotoActivityLychee showPhotoActivity = (ShowPhotoActivityLychee) this.target;
                if (position == 0) {
                    TextView textView = showPhotoActivity.indexView;
                    StringBuilder sb = new StringBuilder();
                    sb.append(position + 1);
                    sb.append("/");
                    UserPhotoPagerAdapter userPhotoPagerAdapter = showPhotoActivity.adapter;
                    sb.append(userPhotoPagerAdapter == null ? 0 : userPhotoPagerAdapter.getCount());
                    textView.setText(sb.toString());
                }
                // Shows a 1-based counter. For example, position 2 with a 5-page adapter shows
                // "3/5". With no adapter the total falls back to 0, giving "3/0".
                TextView textView2 = showPhotoActivity.indexView;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(position + 1);
                sb2.append("/");
                UserPhotoPagerAdapter userPhotoPagerAdapter2 = showPhotoActivity.adapter;
                sb2.append(userPhotoPagerAdapter2 == null ? 0 : userPhotoPagerAdapter2.getCount());
                textView2.setText(sb2.toString());
                return;
        }
    }
}
