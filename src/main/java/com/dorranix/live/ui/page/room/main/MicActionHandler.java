/*
 * Turns a mic-seat menu choice into a room request for one fixed seat: locking, unlocking, muting,
 * unmuting, or taking the seat. Each branch first reads the current room from the main view
 * model's live data and does nothing if it is not set yet. The lock, mute and unmute branches
 * build a parameter map of room id, room owner uid and seat position, sign it for their own
 * endpoint path, and pass both maps to the view model. Unlock and take-seat hand the room and
 * position straight to the view model instead.
 */
package com.dorranix.live.ui.page.room.main;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.ParamMapFactory;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ServiceLocator;
import unnamed.UserService;
import unnamed.ViewModelScopeProvider;

public final class MicActionHandler {
    public final RoomFragmentLemon fragment;
    /**
     * Seat index fixed at construction; every action below sends it as decimal text, so seat 3
     * goes out as "position" = "3".
     */
    public final int micPosition;

    public MicActionHandler(RoomFragmentLemon fragment, int micPosition) {
        this.fragment = fragment;
        this.micPosition = micPosition;
    }

    /**
     * Action codes 1, 2, 9, 10 and 13 are handled; any other value falls to default and does
     * nothing.
     */
    public final void handleMicAction(int action) {
        int position = micPosition;
        switch (action) {
            case 1: {
                // The room can still be empty while the page loads, so a click at that moment is
                // dropped rather than sending a request without ids.
                RoomInfo currentRoom5 = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                if (currentRoom5 == null) {
                    return;
                }
                RoomMainViewModelFig viewModel = fragment.getRoomMainViewModel();
                String positionText = String.valueOf(position);
                // The same map is both signed and then sent, so its keys must not change between
                // the two calls.
                HashMap map = ParamMapFactory.create();
                map.put("roomId", String.valueOf(Long.valueOf(currentRoom5.getRoomId())));
                map.put("roomUid", String.valueOf(Long.valueOf(currentRoom5.getUid())));
                map.put("position", positionText);
                OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
                // The signature covers this exact path and these parameters; copying this block
                // for another action needs the matching path string.
                Map requestParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/mic/v2/lock", okHttpManager, null, map);
                viewModel.roomMicLock(map, requestParams);
                return;
            }
            case 2: {
                RoomInfo currentRoom6 = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                if (currentRoom6 == null) {
                    return;
                }
                fragment.getRoomMainViewModel().unlockMic(currentRoom6, String.valueOf(position));
                return;
            }
            case 10: {
                RoomInfo currentRoom2 = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                if (currentRoom2 == null) {
                    return;
                }
                RoomMainViewModelFig viewModel = fragment.getRoomMainViewModel();
                String positionText = String.valueOf(position);
                HashMap map = ParamMapFactory.create();
                map.put("roomId", String.valueOf(Long.valueOf(currentRoom2.getRoomId())));
                map.put("roomUid", String.valueOf(Long.valueOf(currentRoom2.getUid())));
                map.put("position", positionText);
                OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
                Map requestParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/mic/v2/mute", okHttpManager, null, map);
                // Unlike lock and unmute, mute takes a third argument, passed here as null.
                viewModel.roomMicMute(map, requestParams, null);
                return;
            }
            case 9: {
                RoomInfo currentRoom3 = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                if (currentRoom3 == null) {
                    return;
                }
                RoomMainViewModelFig viewModel = fragment.getRoomMainViewModel();
                String positionText = String.valueOf(position);
                HashMap map = ParamMapFactory.create();
                map.put("roomId", String.valueOf(Long.valueOf(currentRoom3.getRoomId())));
                map.put("roomUid", String.valueOf(Long.valueOf(currentRoom3.getUid())));
                map.put("position", positionText);
                OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
                Map requestParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/mic/v2/unmute", okHttpManager, null, map);
                viewModel.roomMicUnMute(map, requestParams);
                return;
            }
            case 13: {
                // Taking a seat needs a logged-in user; with no auth object the click is ignored
                // before the room is even read.
                if (((UserService) ServiceLocator.get(UserService.class)).getAuth() == null) {
                    return;
                }
                RoomInfo roomInfo11 = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                if (roomInfo11 == null) {
                    return;
                }
                // When the room's apply type is 2 and chat state allows applying, the user goes
                // through the room dialog instead of being seated at once; any other type seats
                // them directly.
                if (roomInfo11.getApplyMicType() == 2 && RoomChatState.getInstance().canApplyMic()) {
                    fragment.showRoomDialog();
                    return;
                } else {
                    RoomMainViewModelFig.upMic(fragment.getRoomMainViewModel(), roomInfo11, String.valueOf(position));
                    return;
                }
            }
            default:
                break;
        }
    }
}
