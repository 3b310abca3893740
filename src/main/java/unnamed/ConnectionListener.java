/*
 * Callbacks for a successful connection, or for a failure with an error code.
 */
package unnamed;

public interface ConnectionListener {
    void onConnected();
    void onError(int errorCode);
}
