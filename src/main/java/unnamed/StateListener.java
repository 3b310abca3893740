/*
 * Callback contract with three no-argument notifications: start, stop and clear.
 */
package unnamed;

public interface StateListener {
    void onStart();
    void onStop();
    void onClear();
}
