package unnamed;

/**
 * Function interface for result listening
 */
public interface ResultConsumer {
    /**
     * Receives one result each time it is called; returns nothing.
     */
    void accept(Object result);
}
