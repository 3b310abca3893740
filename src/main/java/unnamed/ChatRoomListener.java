/*
 * Reacts to chat room events for the room currently held in RoomChatState. A finished join of that
 * room marks the RoomChatManager active, records the joined room id and binds it to the signed-in
 * user. Being kicked, or the room being destroyed, while the current user is in it exits the room
 * and pushes a RoomEvent with code 68 to the manager's message processor. Joining, reset and quit
 * events are ignored.
 */
package unnamed;

import com.dorranix.live.core.manager.RoomEvent;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

public final class ChatRoomListener implements RongChatRoomClient.ChatRoomAdvancedActionListener {

    public final RoomChatManager roomHelper;

    public ChatRoomListener(RoomChatManager roomHelper) {
        this.roomHelper = roomHelper;
    }

    @Override
    public final void onJoining(String roomId) {
    }

    @Override
    public final void onJoined(String roomId) {
        RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
        // Joins of any other room, or when no room is current, are ignored; the ids are compared
        // as strings.
        if (currentRoom == null || !String.valueOf(currentRoom.getRoomId()).equals(roomId)) {
            return;
        }

        String userId = String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
        roomHelper.active = true;
        // The id is written under ParamMapFactory's class lock, and an empty id is stored as null.
        synchronized (ParamMapFactory.class) {
            ParamMapFactory.joinedRoomId = android.text.TextUtils.isEmpty(roomId) ? null : roomId;
        }
        ParamMapFactory.bindUserRoom(userId, roomId);
    }

    @Override
    public final void onReset(String roomId) {
    }

    @Override
    public final void onError(String roomId, IRongCoreEnum.CoreErrorCode errorCode) {
        // Only a kick is handled; every other error code returns without effect.
        if (errorCode != IRongCoreEnum.CoreErrorCode.KICKED_FROM_CHATROOM) {
            return;
        }
        if (!RoomChatManager.isCurrentRoomUser(roomId)) {
            return;
        }

        RoomChatState.getInstance().exitRoom();
        roomHelper.getMessageProcessor()
                .onNext(new RoomEvent().setSourceRoomIdLemon(roomId).setEvent_Lemon(68));
    }

    @Override
    public final void onQuited(String roomId) {
    }

    @Override
    public final void onDestroyed(String roomId, IRongCoreEnum.ChatRoomDestroyType type) {
        if (!RoomChatManager.isCurrentRoomUser(roomId)) {
            return;
        }

        RoomChatState.getInstance().exitRoom();
        roomHelper.getMessageProcessor()
                .onNext(new RoomEvent().setSourceRoomIdLemon(roomId).setEvent_Lemon(68));
    }
}
