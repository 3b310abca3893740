/*
 * One listener handles both pull-to-refresh and item taps for RoomBlackListDialog. A refresh asks
 * the dialog to reload its black list. A tap looks up the entry at that position in the dialog's
 * adapter and opens the user dialog for its uid.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.RoomBlackItem;
import com.dorranix.live.ui.page.room.RoomBlackListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BlackListClickHandler implements BaseQuickAdapter.OnItemClickListener, RefreshListener {
    public final RoomBlackListDialog dialog;

    public BlackListClickHandler(RoomBlackListDialog fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        this.dialog.loadBlackList();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RoomBlackItem roomBlackItem;
        // The adapter is read from the dialog on each tap, not held here, so a replaced adapter is
        // picked up.
        RoomBlackListDialog roomBlackListDialog = this.dialog;
        BaseQuickAdapter baseQuickAdapter2 = roomBlackListDialog.adapter;
        if (baseQuickAdapter2 != null) {
            roomBlackItem = (RoomBlackItem) baseQuickAdapter2.getItem(position);
        } else {
            roomBlackItem = null;
        }
        // A missing adapter or no item at the position leaves the tap without effect.
        if (roomBlackItem != null) {
            ViewTextHelper.showUserDialog(roomBlackListDialog.getActivity(), roomBlackItem.getUid(), null);
        }
    }
}
