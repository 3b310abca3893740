package unnamed;

/**
 * Receives the timeout value; its unit is not fixed here.
 */
public interface ErrorListener {
    void onTimeout(long timeout);
}
