package unnamed;

/**
 * The owner of the room edit page's requests that RoomViewModel keeps; it holds no state of its own
 * (the replies go straight to the view model's live data).
 */
public final class RoomRepository {
}
