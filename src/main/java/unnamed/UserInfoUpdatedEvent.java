package unnamed;

/**
 * Posted on EventBus when the new account's info has been completed and saved.
 */
public final class UserInfoUpdatedEvent {
}
