/*
 * Enumerates three connection outcomes: WIN, CONNECTED_TIMEOUT and UNREACHABLE.
 */
package unnamed;

public enum ConnectState
{
    WIN,
    CONNECTED_TIMEOUT,
    UNREACHABLE;

    private ConnectState()
    {
    }
}
