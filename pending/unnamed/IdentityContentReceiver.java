/*
 * Returns the received content unchanged, passing it straight through.
 */
package unnamed;

public final class IdentityContentReceiver implements ContentReceiver {
    @Override
    public final ResultHolder onReceiveContent(ResultHolder content) {
        return content;
    }
}
