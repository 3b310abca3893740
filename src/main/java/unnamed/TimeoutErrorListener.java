/*
 * Adds a callback that receives a timeout length in milliseconds and the resulting error.
 */
package unnamed;

public interface TimeoutErrorListener extends ErrorListener {

    void onTimeoutError(long timeoutMs, Throwable error);
}
