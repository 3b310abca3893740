package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Entries cached for the current room; RoomChatState's reset clears them. */
public final class RoomCache {
    public static final Map<String, Object> entries = new ConcurrentHashMap<>();

    private RoomCache() {
    }
}
