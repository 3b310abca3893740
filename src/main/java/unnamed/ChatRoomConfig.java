package unnamed;

/**
 * Room chat settings: sCount is read by the room chat's gift-merge pass (TaskRunnable3 kind 5) each
 * time it reschedules itself.
 */
public final class ChatRoomConfig {
    public static int sCount;

    private ChatRoomConfig() {
    }
}
