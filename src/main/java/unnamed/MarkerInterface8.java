package unnamed;

/**
 * Told that the guild page's data request has ended (TaggedDispatcher closes the page's loading dialog).
 */
public interface MarkerInterface8 {
    void onGuildRefresh();
}
