package unnamed;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;

/**
 * The core that handles each chat room message received (ChatRoomMessageHandler).
 */
public interface TabController {
    void onMessageReceived(ChatRoomMessageSeed roomMessageBean);
}
