package unnamed;

/**
 * Posted on EventBus2 when the daily sign-in succeeds, so the task screens reload.
 */
public final class SignInEvent {
}
