/*
 * Lets a caller deliver a listener through notifyListener, or report failure instead.
 */
package unnamed;

public interface ListenerCallback {
    public void notifyListener(Object listener);

    public void onNotifyListenerFailed();
}
