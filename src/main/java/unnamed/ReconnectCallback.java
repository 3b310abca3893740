/*
 * Handles the result of one RongIM connect attempt for an account and session generation. Every
 * callback first checks that this account is still current and the manager's conversation state
 * still holds this generation, so late results are dropped. Success, or a connection that already
 * exists, may mark the conversation database ready and then dispatches a connection state event.
 * Other errors except an expired token are retried on the manager's main handler after three
 * seconds, at most three times.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

public final class ReconnectCallback extends RongIMClient.ConnectCallback {

  public final String label;
  public final int retryCount;
  public final RongConnectionManager owner;

  public final long accountId;

  /** Session or generation identifier. */
  public final long sessionId;

  public ReconnectCallback(
      RongConnectionManager owner,
      long accountId,
      long sessionId,
      int retryCount,
      String label) {
    this.owner = owner;
    this.accountId = accountId;
    this.sessionId = sessionId;
    this.retryCount = retryCount;
    this.label = label;
  }

  @Override
  public final void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
    long generation = this.sessionId;
    RongConnectionManager manager = this.owner;
    long userId = this.accountId;
    // Both guards are needed: a callback from an earlier account or an older generation must leave
    // the current state alone.
    if (RongConnectionManager.isCurrentUser(userId) && manager.conversationState.isCurrent(userId, generation)) {
      if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)) {
        RongConnectionManager.onConversationDatabaseReady(manager, userId, generation);
      } else {
        VersionedKey state = manager.conversationState;
        synchronized (state) {
          if (state.isCurrent(userId, generation)) {
            // Currency is rechecked inside the lock, so a generation switched between the outer
            // check and the lock is not touched.
            state.stale = false;
          }
        }
        AppLogger2.logWarning("RongIM", "Conversation database open failed, code=" + code);
      }
    }
  }

  @Override
  public final void onError(RongIMClient.ConnectionErrorCode errorCode) {
    long accountId = this.accountId;
    if (RongConnectionManager.isCurrentUser(accountId)) {
      RongConnectionManager manager = this.owner;
      VersionedKey state = manager.conversationState;
      long sessionId = this.sessionId;
      if (state.isCurrent(accountId, sessionId)) {
        String codeStr = String.valueOf(errorCode);
        int retry = this.retryCount;
        AppLogger2.logInfo(
            "RongIM",
            "rong im connect error" + " errorCode=" + codeStr + ", retry count: " + retry);
        // An existing connection counts as success: it is logged, not retried, and the same event
        // as onSuccess is sent.
        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
          AppLogger2.logInfo(
              "RongIM",
              "RongCloud reload connection already exists, ignore");
          // The database-ready step runs only while connected with no session id recorded yet,
          // that is 0L.
          if (manager.isConnected() && manager.getConnectedSessionId() == 0L) {
            RongConnectionManager.onConversationDatabaseReady(manager, accountId, sessionId);
          }
          EventDispatcher.dispatch(
              new ConnectionStateEvent(manager, accountId, 1));
          return;
        }
        // An expired token is neither retried nor logged as an error; the method simply ends.
        if (!errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
          // With retry at 0, 1 or 2 a retry is scheduled and logged as attempt 1/3, 2/3 or 3/3. At
          // 3, or without a validated network, it logs an error and keeps the current account.
          if (retry < 3
              && RongConnectionManager.hasValidatedNetwork()) {
            AppLogger2.logInfo(
                "RongIM",
                "Will retry connection after 3000ms, attempt "
                    + (retry + 1)
                    + "/3");
            ConnectRetryRunnable task = new ConnectRetryRunnable(
                this,
                accountId,
                sessionId,
                this.label,
                retry,
                1);
            manager.mainHandler.postDelayed(task, 3000L);
            return;
          }
          String str2 = "RongCloud reload failed, keep current account, errorCode=" + errorCode;
          AppLogger2.logError("RongIM", str2, null);
        }
      }
    }
  }

  @Override
  public final void onSuccess(String userId) {
    long accountId = this.accountId;
    if (RongConnectionManager.isCurrentUser(accountId)) {
      RongConnectionManager manager = this.owner;
      VersionedKey state = manager.conversationState;
      long sessionId = this.sessionId;
      if (state.isCurrent(accountId, sessionId)) {
        AppLogger2.logInfo("RongIM", "rong im connect success");
        RongChatRoomClient.getInstance()
            .joinExistChatRoom("rc_global_room", -1, new JoinSystemRoomCallback());
        // Same condition as in onError, so the database-ready step is not repeated once a session
        // id is set.
        if (manager.isConnected() && manager.getConnectedSessionId() == 0L) {
          RongConnectionManager.onConversationDatabaseReady(manager, accountId, sessionId);
        }
        EventDispatcher.dispatch(new ConnectionStateEvent(
            manager,
            accountId,
            1));
      }
    }
  }
}
