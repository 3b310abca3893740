package unnamed;

/**
 * Opens the list of happy bags in the room.
 */
public class OpenHappyBagListEvent {
}
