/*
 * Listener contract with two notifications, one on start and one on stop.
 */
package unnamed;

public interface EventCallback {
    void onStart();

    void onStop();
}
