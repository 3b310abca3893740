/*
 * Builds a ReconnectCallback from the same arguments. Success and database reports pass straight
 * to it, and an error either goes to it or schedules another connect.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

/**
 * The callback of RongConnectionManager.connectRongImWithRetry (the first connect after sign-in).
 * Success and the database report go as for a reload (ReconnectCallback); an error retries up to 3
 * times through ConnectRetryRunnable kind 0, which connects again by connectRongImWithRetry.
 */
public final class RongImConnectCallback extends RongIMClient.ConnectCallback {
    public final RongConnectionManager manager;
    public final long accountId;
    public final long sessionId;
    public final int retryCount;
    public final String token;
    private final ReconnectCallback reload;

    public RongImConnectCallback(RongConnectionManager manager, long accountId, long sessionId, int retryCount, String token) {
        this.manager = manager;
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.retryCount = retryCount;
        this.token = token;
        // It is built once, so every forwarded call reaches the same instance.
        this.reload = new ReconnectCallback(manager, accountId, sessionId, retryCount, token);
    }

    @Override
    public void onSuccess(String userId) {
        reload.onSuccess(userId);
    }

    @Override
    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
        reload.onDatabaseOpened(code);
    }

    @Override
    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
        // A retry happens only when all of these hold: the error is neither an existing connection
        // nor an expired token, fewer than 3 attempts have been made, the network is validated,
        // and the account and session are still current.
        boolean retry = errorCode != RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST
                && errorCode != RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE
                && retryCount < 3 && RongConnectionManager.hasValidatedNetwork()
                && RongConnectionManager.isCurrentUser(accountId) && manager.conversationState.isCurrent(accountId, sessionId);
        if (!retry) {
            // Errors that can't be retried end here, as a reload's would.
            reload.onError(errorCode);
            return;
        }
        AppLogger2.logInfo("RongIM", "rong im connect error errorCode=" + errorCode + ", retry after 3000ms, attempt " + (retryCount + 1) + "/3");
        // The retry runs after 3000ms on the manager's main handler and carries the current
        // retryCount. With retryCount 0 the log reads "attempt 1/3".
        manager.mainHandler.postDelayed(new ConnectRetryRunnable(this, accountId, sessionId, token, retryCount, 0), 3000L);
    }
}
