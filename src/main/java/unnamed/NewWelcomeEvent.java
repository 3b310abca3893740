package unnamed;

/** Asks the main screen for the new-user welcome with a top room of the user's country. */
public final class NewWelcomeEvent {
}
