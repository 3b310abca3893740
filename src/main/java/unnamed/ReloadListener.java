package unnamed;

/**
 * A list screen that reloads its data (RoomRoomInviteActivityKiwi, RoomRoomManagerListActivityFig):
 * their adapters hold it as callback. BaseMvpActivity.onAfterDataLoaded implements it.
 */
public interface ReloadListener {
    void onAfterDataLoaded();
}
