/*
 * Opens the details screen for a tapped activity item when its review status is 2, and otherwise
 * shows a toast explaining the status.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;

public final class ItemClickHandler implements BaseQuickAdapter.OnItemClickListener {
    public final RoomActivityListFragment fragment;

    public ItemClickHandler(RoomActivityListFragment activityListFragment2) {
        this.fragment = activityListFragment2;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The click position indexes the fragment's items list directly, so that list must line up
        // with the adapter's rows.
        ActivityInfo activityInfo = (ActivityInfo) this.fragment.items.get(i);
        if (activityInfo.getReviewStatus() == 2) {
            ActivityDetailsActivityRaspberry.start(this.fragment.getContext(), activityInfo.getId());
        } else {
            // Status 1 shows the first tip string; any other status except 2 shows the second.
            ToastHelper.show(this.fragment.getString(activityInfo.getReviewStatus() == 1 ? R.string.cucumber_room_bg_cus_tips_01 : R.string.cucumber_room_bg_cus_tips_02));
        }
    }
}
