package unnamed;

/** Posted on the EventBus once a new settings answer has been stored and the changed configs requested. */
public final class ConfigUpdatedEvent {
}
