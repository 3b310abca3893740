/*
 * Runs one retry of a Rong IM connection attempt, but only if the attempt it belongs to is still
 * current. Both branches read the owning RongConnectionManager from the callback and test its
 * conversationState with the request and session ids. They then call the matching retry method
 * with the count raised by one. A stale attempt is dropped without any call.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

/**
 * Retries the Rong IM connection while the connection state still allows it.
 */
public final class ConnectRetryRunnable implements Runnable {
    public final RongIMClient.ConnectCallback callback;
    public final long requestId;
    public final long sessionId;
    public final String token;
    public final int retryCount;
    /**
     * Type 0 requires the callback to be a RongImConnectCallback; any other type requires a
     * ReconnectCallback, or run throws ClassCastException.
     */
    public final int type;

    public ConnectRetryRunnable(RongIMClient.ConnectCallback connectCallback, long requestId, long sessionId, String token, int retryCount, int type) {
        this.type = type;
        this.callback = connectCallback;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.token = token;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RongConnectionManager rongConnectionManager = ((RongImConnectCallback) callback).manager;
                VersionedKey connectionStateHolder = rongConnectionManager.conversationState;
                long id = requestId;
                if (connectionStateHolder.isCurrent(id, sessionId)) {
                    int nextRetry = retryCount + 1;
                    rongConnectionManager.connectRongImWithRetry(nextRetry, id, token);
                    break;
                }
                break;
            default:
                RongConnectionManager ownerManager = ((ReconnectCallback) callback).owner;
                VersionedKey ownerState = ownerManager.conversationState;
                long ownerRequestId = requestId;
                if (ownerState.isCurrent(ownerRequestId, sessionId)) {
                    int ownerNextRetry = retryCount + 1;
                    ownerManager.connectRongWithRetry(ownerNextRetry, ownerRequestId, token);
                    break;
                }
                break;
        }
    }
}
