/*
 * Extends TimeoutCallback with a method that receives a timeout value and the throwable raised.
 */
package unnamed;

public interface TimeoutErrorListener2 extends TimeoutCallback {
  void onTimeoutError(long timeout, Throwable exception);
}
