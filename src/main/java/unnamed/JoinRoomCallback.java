/*
 * Handles the result of joining a chat room through the Rong IM core SDK. On success for the
 * current room user, it marks the room manager connected and requests room details from
 * /room/v3/in/detail. The request is signed over roomId and roomUid, and the response goes to a
 * DatabaseHolder, along with any saved recovery info, on the main scheduler. On failure it only
 * logs the error code.
 */
package unnamed;


import android.util.Log;

import io.reactivex.schedulers.Schedulers;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.JoinChatRoomResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JoinRoomCallback extends IRongCoreCallback.ResultCallback {
    public final RoomChatManager roomManager;
    public final String roomUid;
    public final String roomId;
    public JoinRoomCallback(RoomChatManager roomManager, String roomId, String roomUid) {
        this.roomManager = roomManager;
        this.roomId = roomId;
        this.roomUid = roomUid;
    }
    @Override
    public final void onSuccess(Object result) {
        JoinChatRoomResponse response = (JoinChatRoomResponse) result;
        // Results for a room that isn't the current user's room are dropped, and the same check
        // runs again before the request.
        if (RoomChatManager.isCurrentRoomUser(roomId)) {
            RoomChatManager roomChatManager = this.roomManager;
            String str = this.roomUid;
            String str2 = this.roomId;
            roomChatManager.connected = true;
            if (RoomChatManager.isCurrentRoomUser(str2)) {
                // The recovery info is read before the request is sent and passed to the response
                // handler with it.
                RecoveryRequest recoveryInfo = RoomStateRecoveryManager.instance.getRecoveryInfo(str2);
                HashMap mapOfTwo = CommonUtils2.mapOfTwo("roomId", str2, "roomUid", str);
                // The sign header is built from the token-prefixed path and the same parameter map
                // passed to getRoomInDetail, so both must use identical parameters.
                Map<String, String> signHeader = OkHttpManagerCherry.getInstance().getSignHeader(StringUtils2.concat(new StringBuilder(), MiscUtils2.tokenPrefix, "/room/v3/in/detail"), null, mapOfTwo);
                LinkedHashMap<String, String> linkedHashMap = ApiClient.headerMap;
                ((LiveApi) ServiceFactory2.getService()).getRoomInDetail(mapOfTwo, signHeader).subscribeOn(Schedulers.io()).observeOn(MainScheduler.main()).subscribe(new DatabaseHolder(roomChatManager, str2, recoveryInfo));
            }
        }
    }

    @Override
    public final void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        if (RoomChatManager.isCurrentRoomUser(roomId)) {
            // When no error code is supplied, the log shows the literal text "null".
            Object num = "null";
            if (coreErrorCode != null) {
                num = Integer.valueOf(coreErrorCode.code);
            }
            Log.e("JoinRoomCallback", "join chat room failed, roomId=" + roomId + ", code=" + num);
        }
    }

}
