/*
 * Callback interface with one method, onTimeout, that takes a long.
 */
package unnamed;

public interface TimeoutCallback {

    void onTimeout(long n);
}
