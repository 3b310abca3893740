/*
 * Forwards each received chat-room message to RoomAudioHelper.sendRoomMessage, keyed by the
 * message's room id converted to a String.
 */
package unnamed;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;

public class ChatRoomMessageHandler extends BaseRepository implements TabController {
    @Override
    public final void onMessageReceived(ChatRoomMessageSeed roomMessageBean) {
        RoomAudioHelper.getSharedInstance();
        String roomId = "" + roomMessageBean.getRoom_id();
        new RoomMessageCallback(RoomChatManager.getInstance());
        RoomAudioHelper.sendRoomMessage(roomId, roomMessageBean);
    }
}
