package unnamed;

/**
 * Posted on EventBus when the daily sign-in succeeds, so the task screens reload.
 */
public final class SignInEvent {
}
