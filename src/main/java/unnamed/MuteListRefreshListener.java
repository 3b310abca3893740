package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.RoomUserMuteItemSeed;
import com.dorranix.live.ui.page.room.RoomUserMuteListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Serves as both the pull-to-refresh listener and the item click listener for the room mute-list
 * dialog, as BlackListClickHandler does for the black list.
 */
public final class MuteListRefreshListener implements BaseQuickAdapter.OnItemClickListener, RefreshListener {
    public final RoomUserMuteListDialog dialog;

    public MuteListRefreshListener(RoomUserMuteListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        this.dialog.refreshList();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BaseQuickAdapter adapter = this.dialog.adapter;
        RoomUserMuteItemSeed item = adapter != null ? (RoomUserMuteItemSeed) adapter.getItem(position) : null;
        if (item != null) {
            ViewTextHelper.showUserDialog(this.dialog.getActivity(), item.getUid(), null);
        }
    }
}
