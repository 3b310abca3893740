/*
 * Connects RoomKickListDialog's list to the kicked-users API. bindRefreshLayout requests the next
 * page, using the view model's lastId cursor and page size. onItemChildClick lifts the kick for
 * the tapped row when its unban view was pressed. Both paths build a parameter map, derive signed
 * headers from ApiConfig.baseUrl, the endpoint path and that map, and hand both to a Kotlin helper
 * that runs on the view model. Both stop silently when RoomChatState has no current room.
 */
package com.dorranix.live.ui.page.room;

import android.view.View;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.RoomKickItemSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.ParamMapFactory;
import unnamed.RefreshBinder;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.RoomKickListDialog;
import unnamed.ViewModelScopeProvider;

public final class RoomKickListListener implements BaseQuickAdapter.OnItemChildClickListener, RefreshBinder {

    public final RoomKickListDialog dialog;

    public RoomKickListListener( RoomKickListDialog roomKickListDialog) {
        this.dialog = roomKickListDialog;
    }

    @Override 
    public void bindRefreshLayout( SmartRefreshLayout smartRefreshLayout) {
        RoomKickListDialog kickDialog = dialog;
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return;
        }
        RoomKickListViewModel kickListViewModel = kickDialog.getViewModel();
        long roomUid = roomInfo.getUid();
        long roomId = roomInfo.getRoomId();
        long lastId = kickDialog.getViewModel().lastId;
        kickListViewModel.getClass();

        HashMap params = ParamMapFactory.newHashMap();
        params.put("roomUid", String.valueOf(roomUid));
        params.put("roomId", String.valueOf(roomId));
        params.put("lastId", String.valueOf(lastId));
        params.put("pageSize", kickListViewModel.pageSize);
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        // The headers are derived from the finished params map, so every parameter is put in
        // before this call.
        Map headerMap = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/kick/list", instance,  null, params);
        LoadMoreRoomKickListKt.loadMoreRoomKickList(kickListViewModel, params, headerMap);
    }

    @Override 
    public void onItemChildClick( BaseQuickAdapter baseQuickAdapter,  View view, int i) {

        RoomKickItemSeed item;

        RoomKickListDialog kickDialog = dialog;
        // While the dialog's adapter is null the item stays null and the tap is ignored.
        BaseQuickAdapter listKickAdapter = kickDialog.adapter;
        if (listKickAdapter != null) {
            item = (RoomKickItemSeed) listKickAdapter.getItem(i);
        } else {
            item = null;
        }  if (item == null) return;
        // Only the unban view in a row sends a request; taps on other child views do nothing.
        if (view.getId() == R.id.sd_unban) {
            RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
            if (currentRoom == null) return;

            RoomKickListViewModel kickViewModel = kickDialog.getViewModel();
            long roomId = currentRoom.getRoomId();
            long uid = item.getUid();
            kickViewModel.getClass();

            HashMap params = ParamMapFactory.newHashMap();

            params.put("roomId", String.valueOf(roomId));

            // target is the tapped row's user uid, and unlike the list request no roomUid is sent.
            params.put("target", String.valueOf(uid));
            OkHttpManagerCherry okHttpManagerCherry = OkHttpManagerCherry.getInstance();
            Map headerMap = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/kick/remove", okHttpManagerCherry,  null, params);
            // The adapter position i is handed to the helper along with the request.
            RoomKickRemoveKt.roomKickRemove(kickViewModel, params, headerMap, i);
        }
    }
}
