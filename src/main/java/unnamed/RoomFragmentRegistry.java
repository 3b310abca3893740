package unnamed;

import java.util.HashSet;

/**
 * The room fragments that are open now, each behind its RoomFragmentHolder. BannerManager copies
 * the set under its own lock before it hands a message to the fragments.
 */
public final class RoomFragmentRegistry {
    public static final RoomFragmentRegistry INSTANCE = new RoomFragmentRegistry();

    public final HashSet<RoomFragmentHolder> holders = new HashSet<>();
}
