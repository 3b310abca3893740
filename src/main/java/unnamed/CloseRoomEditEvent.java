package unnamed;

/**
 * EventBus event that closes the room edit page; the page subscribes to it sticky, so one posted
 * before the page registers still closes it.
 */
public final class CloseRoomEditEvent {
}
