package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the room games' chat-room results (661, 671 and the user's own 691 fruit rows) to the open
 * game page: the data string is posted on the EventBus as a GameMessageBridge.Message.
 */
public final class GameMessageBridge {

    /** One game result message, as the chat room carried it. */
    public static final class Message {
        public final String data;

        public Message(String data) {
            this.data = data;
        }
    }

    private GameMessageBridge() {
    }

    public static void dispatch(String data) {
        EventBus.getDefault().post(new Message(data));
    }
}
