/*
 * Handles the server reply to a room reconnect check, acting only while the user is still in the
 * room identified by roomId. Errors, failed replies and replies saying not to reconnect leave the
 * room and post event 68 to the owner's message processor. An in-room reply reports online status.
 * Otherwise it posts event 67 when not muted, or rejoins the current chat room.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.manager.RoomEvent;
import com.dorranix.live.ui.page.rc_room.bean.RoomReconnectBeanSeed;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

final class RejoinRoomCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomReconnectBeanSeed>> {
    public final RoomChatManager owner;
    public final String roomId;

    public RejoinRoomCallback(RoomChatManager owner, String roomId) {
        this.owner = owner;
        this.roomId = roomId;
    }

    @Override
    public void onError(Exception e) {
        // A stale callback for a room the user has left does nothing.
        if (RoomChatManager.isCurrentRoomUser(this.roomId)) {
            ToastHelper.show(e.getMessage());
            RoomChatState.getInstance().exitRoom();
            this.owner.getMessageProcessor().onNext(new RoomEvent().setSourceRoomIdLemon(this.roomId).setEvent_Lemon(68));
        }
    }

    @Override
    public void onResponse(ServiceResultOrange<RoomReconnectBeanSeed> serviceResult) {
        if (RoomChatManager.isCurrentRoomUser(this.roomId)) {
            if (serviceResult != null && serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
                RoomReconnectBeanSeed data = serviceResult.getData();
                if (data.getInRoom()) {
                    this.owner.reportOnlineStatus();
                } else if (!data.getShouldReconnectRoom()) {
                    RoomChatState.getInstance().exitRoom();
                    this.owner.getMessageProcessor().onNext(new RoomEvent().setSourceRoomIdLemon(this.roomId).setEvent_Lemon(68));
                } else if (!RoomChatState.getInstance().muted) {
                    this.owner.getMessageProcessor().onNext(new RoomEvent().setSourceRoomIdLemon(this.roomId).setEvent_Lemon(67));
                    return;
                } else {
                    RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                    // With no current room there is nothing to rejoin, so the reply is dropped.
                    if (currentRoom == null) {
                        return;
                    }
                    String chatRoomId = String.valueOf(currentRoom.getRoomId());
                    String uid = String.valueOf(currentRoom.getUid());
                    // The rejoin result is handled by JoinRoomCallback, with the room and owner
                    // ids taken from the current room.
                    RongChatRoomClient.getInstance().joinExistChatRoom(chatRoomId, -1, new JoinRoomCallback(this.owner, chatRoomId, uid));
                }
            } else {
                // A null result shows an empty toast before exiting the room.
                ToastHelper.show(serviceResult == null ? "" : serviceResult.getMessage());
                RoomChatState.getInstance().exitRoom();
                this.owner.getMessageProcessor().onNext(new RoomEvent().setSourceRoomIdLemon(this.roomId).setEvent_Lemon(68));
            }
        }
    }
}
