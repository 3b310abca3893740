package unnamed;

/** A ServiceLocator client told when RoomChatState.micInList changed (RoomChatManager.removeMicInList). */
public interface MicInListCallback {
    void onMicInListChangeLychee();
}
