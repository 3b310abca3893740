package unnamed;

/**
 * Values the home room lists share. homeRoomListLoadError is the error a list load reports when it
 * fails without a message (PublishGuard publishes ""): the list shows no retry view for it.
 */
public final class ContextPreferenceStorage {
    public static final String homeRoomListLoadError = "";

    private ContextPreferenceStorage() {
    }
}
