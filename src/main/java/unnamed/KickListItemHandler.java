/*
 * Click and pull-to-refresh handler for the room kick-list dialog. A refresh reloads the list for
 * the room currently held in the shared chat state. A row click looks up that row's item in the
 * dialog's adapter and opens a user dialog built from the item's profile fields.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.RoomKickItemSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class KickListItemHandler implements BaseQuickAdapter.OnItemClickListener, RefreshListener {
    public final RoomKickListDialog fragment;

    public KickListItemHandler(RoomKickListDialog fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        RoomKickListDialog fragment = this.fragment;
        // The current room is read at refresh time, not when the handler is created, so it follows
        // room changes.
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;

        // With no current room nothing is reloaded, and this handler does not finish the refresh
        // layout itself.
        if (roomInfo != null) {
            fragment.getViewModel().refreshKickList(roomInfo.getUid(), roomInfo.getRoomId());
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomKickItemSeed item;
        RoomKickListDialog fragment = this.fragment;

        // The adapter may not be set yet, so item stays null and the click does nothing.
        BaseQuickAdapter listAdapter = fragment.adapter;
        item = null;
        if (listAdapter != null) {
            // The cast assumes the adapter only holds RoomKickItemSeed rows.
            item = (RoomKickItemSeed) listAdapter.getItem(position);
        }

        if (item != null) {
            ViewTextHelper.showUserDialog(fragment.getActivity(), item.getUid(),
                    UserProfileBuilder.build(item.getUid(), item.getNick(), item.getAvatar(), item.getExper_level(),
                            item.getCharm_level(), item.getGender(), item.getCountryCode()));
        }
    }
}
