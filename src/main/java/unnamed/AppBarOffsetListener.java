/*
 * Sends AppBarLayout scroll offsets to one of three screens, chosen by kind. Kinds 0 and 1 store
 * the raw offset on a home fragment, and that fragment then re-checks whether swipe or refresh
 * stays enabled. Any other kind turns the offset into a 0 to 1 collapse fraction that tints the
 * store header, slides one view and fades another.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object target;

    public AppBarOffsetListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int i) {
        switch (this.kind) {
            case 0:
                HomePopularFragment homePopularFragment = (HomePopularFragment) target;
                homePopularFragment.selectedTab = (i);
                homePopularFragment.updateSwipeEnabled();
                break;
            case 1:
                HomeRelatedFragment homeRelatedFragment = (HomeRelatedFragment) target;
                homeRelatedFragment.loadState = (i);
                homeRelatedFragment.updateRefreshEnabled();
                break;
            default:
                StoreActivityMango storeActivity = (StoreActivityMango) target;
                // The offset runs from 0 when expanded to minus the total scroll range when
                // collapsed. For example, offset -150 with range 300 gives 0.5. A range of 0 gives
                // NaN or Infinity.
                float abs = (Math.abs(i) * 1.0f) / layout.getTotalScrollRange();
                ActivityStoreMangoBinding redDotHelper = storeActivity.binding;
                redDotHelper.getClass();
                // This blends from color 0, which is fully transparent, to the opaque header color
                // by the fraction.
                redDotHelper.headerView.setBackgroundColor((int) new ArgbEvaluator().evaluate(abs, 0, Color.parseColor("#2B3230")));
                // Right-to-left layouts shift the view right and others shift it left, by up to
                // 250 px. At fraction 0.5 that is 125 px.
                if (LocaleUtils2.isRtl()) {
                    ActivityStoreMangoBinding redDotHelper2 = storeActivity.binding;
                    redDotHelper2.getClass();
                    redDotHelper2.shiftView.setTranslationX(abs * 250.0f);
                } else {
                    ActivityStoreMangoBinding redDotHelper3 = storeActivity.binding;
                    redDotHelper3.getClass();
                    redDotHelper3.shiftView.setTranslationX((-abs) * 250.0f);
                }
                ActivityStoreMangoBinding redDotHelper4 = storeActivity.binding;
                redDotHelper4.getClass();
                redDotHelper4.fadeView.setAlpha(abs);
                return;
        }
    }
}
