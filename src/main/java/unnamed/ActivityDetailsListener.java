/*
 * Connects the activity-square fragment's list and refresh layout to its view model and to the
 * details screen. A pull-down refresh reloads activities for the current chat room. Load-more asks
 * the view model for the next page. Tapping an item opens its details and posts an
 * ActivityItemClickEvent on the default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsListener implements BaseQuickAdapter.OnItemClickListener, RefreshListener, RefreshBinder {
    public final RoomActivitySquareFragment host;

    public ActivityDetailsListener(RoomActivitySquareFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        RoomActivitySquareViewModel viewModel = host.getViewModel();
        // The room id is 0 when RoomChatState has no current room, so the view model always gets a
        // number and never a null room.
        long l = RoomChatState.getInstance().currentRoom != null ? RoomChatState.getInstance().currentRoom.getRoomId() : 0L;
        viewModel.loadActivities(l);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        RoomActivitySquareViewModel viewModel = host.getViewModel();
        long l = RoomChatState.getInstance().currentRoom != null ? RoomChatState.getInstance().currentRoom.getRoomId() : 0L;
        // Load-more needs no room id, and paging is handled inside the view model.
        viewModel.loadMoreActivities();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The click does nothing when the adapter is null or it returns no item for that position.
        ActivityInfo item = host.adapter != null ? (ActivityInfo) host.adapter.getItem(i) : null;
        if (item != null) {
            int state = NewActivityDetailsActivityKiwi.DEFAULT_STATE;
            Context context = host.requireContext();
            NewActivityDetailsActivityKiwi.start(context, item.getId());
            // The event is posted only after the details screen has been started for the item's
            // id.
            EventBus.getDefault().post(new ActivityItemClickEvent());
        }
    }
}
