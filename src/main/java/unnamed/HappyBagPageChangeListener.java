/*
 * Drives the happy-bag dialog's pager visuals from ViewPager2 callbacks. While dragging, it fades
 * the shine of the current and next page by scroll offset. On selection, it either bounces back to
 * a locked target page or updates the indicator dots. When scrolling settles, it sets shine and
 * page state for the page landed on. All state is read from and written to the dialog.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog;
import com.dorranix.live.ui.page.room.happybag.adapter.RoomHappyBagPagerAdapter;

import kotlin.Pair;

public final class HappyBagPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public HappyBagPageChangeListener(RoomHappyBagListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        RoomHappyBagListDialog dialog = this.dialog;
        RoomHappyBagPagerAdapter pager = dialog.pagerAdapter;

        // Skipped while input is locked or when the pager is not moving (zero pixel offset), so
        // settled calls do not reset the shine.
        if (!dialog.userInputLocked && positionOffsetPixels != 0) {
            dialog.hideLightView();
            dialog.resetShine();

            boolean currentReceived = pager.isReceived(position);
            boolean nextReceived = pager.isReceived(position + 1);
            float nextActive = 0.0f;
            float pagerState = currentReceived ? 1.0f : 0.0f;
            float pagerStateAlpha = nextReceived ? 1.0f : 0.0f;
            float shinePley = 0.0f;
            // Shine fades out over the first 20% of the offset and in over the last 20%, and is
            // zero between; offset 0.1 with the current page received gives (1 - 0.5) * 1 = 0.5,
            // and offset 0.9 with the next page received gives 1 * 0.5 = 0.5.
            if (positionOffset <= 0.2f) {
                shinePley = (1 - (positionOffset / 0.2f)) * pagerState;
            } else if (positionOffset >= 0.8f) {
                shinePley = pagerStateAlpha * ((positionOffset - 0.8f) / 0.2f);
            }

            // Unlike shinePley, which counts only received pages, the per-page alpha counts pages
            // that are openable or received, with the same 0.2 fade-out.
            Pair pair = new Pair(Integer.valueOf(position), Float.valueOf(((pager.isOpenable(position) || pager.isReceived(position)) ? 1.0f : 0.0f) * (positionOffset > 0.2f ? 0.0f : ((1 - (positionOffset / 0.2f)) * 1.0f))));
            Integer valueOf = Integer.valueOf(position + 1);
            if (pager.isOpenable(position + 1) || pager.isReceived(position + 1)) {
                nextActive = 1.0f;
            }

            // Maps page index to alpha for the current and next page, so the adapter updates only
            // those two.
            pager.updateShineAlphas(kotlin.collections.MapsKt.mapOf(new Pair[]{pair, new Pair(valueOf, Float.valueOf(nextActive * (positionOffset < 0.8f ? 0.0f : (positionOffset - 0.8f) / 0.2f)))}));
            dialog.setShineProgress(shinePley);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        RoomHappyBagListDialog dialog = this.dialog;
        // When input is locked on a target scrollPageIndex and the pager lands elsewhere, a task
        // is posted to the pager instead of accepting the new page.
        if (dialog.userInputLocked && dialog.scrollPageIndex != -1 && position != dialog.scrollPageIndex) {
            ((ViewPager2) dialog.requireBinding().pager).post(new HappyBagDialogTask(dialog, 2));
        } else {
            dialog.currentPageIndex = position;
            // Indicator dots are updated only while the binding exists; the dot at the selected
            // index gets the selected shape and all others the default.
            if (dialog.binding != null) {
                int childCount = ((LinearLayout) dialog.requireBinding().indicatorLayout).getChildCount();
                for (int index = 0; index < childCount; index++) {
                    ((LinearLayout) dialog.requireBinding().indicatorLayout).getChildAt(index)
                            .setBackgroundResource(index == position
                                    ? R.drawable.shape_room_happy_bag_indicator_point_selected
                                    : R.drawable.shape_room_happy_bag_indicator_point_default);
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        RoomHappyBagListDialog dialog = this.dialog;
        RoomHappyBagPagerAdapter pager = dialog.pagerAdapter;
        // State 0 is ViewPager2's idle state; the settle logic runs only once scrolling has
        // stopped and views exist.
        if (state != 0 || dialog.binding == null) {
            return;
        }

        int currentItem = ((ViewPager2) dialog.requireBinding().pager).getCurrentItem();
        dialog.currentPageIndex = currentItem;
        boolean received = pager.isReceived(currentItem);
        boolean openable = pager.isOpenable(currentItem);
        // Shine is full only for a received page; an openable but unreceived page still gets its
        // page state but its shine is hidden.
        dialog.setShineProgress(received ? 1.0f : 0.0f);
        dialog.setPageState(currentItem, openable || received);
        if (!received) {
            dialog.hideShine();
        }
    }

    public final RoomHappyBagListDialog dialog;

}
