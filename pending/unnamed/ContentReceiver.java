/*
 * Callback contract that takes a content payload and returns a ResultHolder.
 */
package unnamed;

public interface ContentReceiver {
    ResultHolder onReceiveContent(ResultHolder payload);
}
