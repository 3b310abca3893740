package unnamed;

/**
 * A result of the countdown contest's current-standings request, tied to the room and event it was
 * asked for.
 */
public abstract class RoomGiftStatResult {
}
