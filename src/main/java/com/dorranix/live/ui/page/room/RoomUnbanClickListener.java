/*
 * Handles unban taps in two room lists, with the list chosen by type. Type 0 removes a user from
 * the room black list through /room/black/remove, and other values remove a user mute through
 * /room/userMute/remove. Each branch takes the tapped item from the dialog's adapter and ignores
 * taps on other views. It also needs a current room from RoomChatState. It then signs roomId and
 * target parameters and passes them, with the position, to a Kotlin helper on the dialog's view
 * model.
 */
package com.dorranix.live.ui.page.room;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.RoomBlackItem;
import com.dorranix.live.data.bean.RoomUserMuteItemSeed;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.CoroutineLauncher;
import unnamed.DualStateViewModel;
import unnamed.MiscUtils;
import unnamed.ParamMapFactory;
import unnamed.RoomBlackListViewModel;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ViewModelScopeProvider;

public final class RoomUnbanClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final DialogFragment fragment;
    /**
     * Type 0 expects a RoomBlackListDialog and any other value a RoomUserMuteListDialog; a
     * mismatch throws ClassCastException on the first tap.
     */
    public final int type;

    public RoomUnbanClickListener(DialogFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // 0: black list dialog, otherwise user mute list dialog
        switch (type) {
            case 0: {
                RoomBlackItem removeItem ;
                RoomBlackListDialog dialog = (RoomBlackListDialog) fragment;
                // A null adapter leaves removeItem null, so the tap is ignored.
                BaseQuickAdapter listBlackAdapter = dialog.adapter;
                if (listBlackAdapter != null) {
                    removeItem = (RoomBlackItem) listBlackAdapter.getItem(i);
                } else {
                    removeItem = null;
                }
                if (removeItem == null) return;
                // The item is fetched before the view check, so a missing row exits even for taps
                // on the unban view.
                if (view.getId() == R.id.sd_unban) {

                    RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                    if (currentRoom == null) return;

                    RoomBlackListViewModel model = dialog.getViewModel();
                    long roomId = currentRoom.getRoomId();
                    long uid = removeItem.getUid();
                    // getClass() throws NullPointerException here if the dialog returned no view
                    // model.
                    model.getClass();

                    HashMap params = ParamMapFactory.newHashMap();
                    // Both ids travel as decimal strings, so room 1001 and user 42 give roomId
                    // "1001" and target "42".
                    params.put("roomId",String.valueOf(roomId));

                    params.put("target", String.valueOf(uid));
                    OkHttpManagerCherry okHttpManagerCherry = OkHttpManagerCherry.getInstance();
                    // The headers are derived from the completed params map and the black-list
                    // removal path.
                    Map headerMap = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/black/remove", okHttpManagerCherry,  null, params);
                    // The position i goes to the helper together with the request.
                    RoomBlackRemoveKt.roomBlackRemove(model, params, headerMap, i);
                }
                return;
            }
            default: {
                RoomUserMuteItemSeed removeItem ;
                // Same flow as the black-list branch, but with mute items, a DualStateViewModel
                // and the mute removal path.
                RoomUserMuteListDialog dialog =  (RoomUserMuteListDialog) fragment;
                BaseQuickAdapter listBlackAdapter = dialog.adapter;
                if (listBlackAdapter != null) {
                    removeItem = (RoomUserMuteItemSeed) listBlackAdapter.getItem(i);
                } else {
                    removeItem = null;
                }
                if (removeItem == null) return;
                if (view.getId() == R.id.sd_unban) {

                    RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                    if (currentRoom == null) return;

                    DualStateViewModel model = dialog.getViewModel();
                    long roomId = currentRoom.getRoomId();
                    long uid = removeItem.getUid();
                    model.getClass();

                    HashMap params = ParamMapFactory.newHashMap();
                    params.put("roomId",String.valueOf(roomId));
                    params.put("target", String.valueOf(uid));
                    OkHttpManagerCherry okHttpManagerCherry = OkHttpManagerCherry.getInstance();
                    // The signature covers the same roomId and target pair as the black-list
                    // branch, under the mute path.
                    Map headerMap = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/userMute/remove", okHttpManagerCherry,  null, params);
                    RoomUserMuteRemoveKt.launchRoomUserMuteRemove(model, params, headerMap, i);
                }
                return;
            }
        }
    }
}
