package unnamed;

/**
 * Told which bound view was clicked, by the id the generated binding gave its listener.
 */
public interface ClickCallback {
    void handleClick(int sourceId);
}
