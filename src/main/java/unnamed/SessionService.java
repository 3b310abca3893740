package unnamed;

/**
 * The room settings core (RoomVoiceManager): public chat, mic charm display and mic apply mode.
 */
public interface SessionService {
    void updatePublicChatSwitch(boolean isRoomOwner, int value, String publicChatTime, long userId);

    void updateShowMicCharm(int showMicCharm);

    void updateApplyMicType(int applyMicType);
}
