package unnamed;

/**
 * Marks a listener of the IM connection's log and messages; it declares nothing itself.
 */
public interface MessageListener {
}
