package unnamed;

/** Asks the main screen to reopen on its home tab; posted sticky. */
public final class HomeRefreshEvent {
}
