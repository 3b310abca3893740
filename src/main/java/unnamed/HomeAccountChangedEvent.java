package unnamed;

/**
 * Posted by UserIdStore when the signed-in account changes, so the home tabs drop what they hold
 * for the previous one.
 */
public final class HomeAccountChangedEvent {
}
