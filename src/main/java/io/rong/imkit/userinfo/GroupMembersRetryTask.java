/*
 * Captures one requestGroupMembersWithRetry call for a group and its user ids. When run, it
 * reissues the call on the UserManageHelper behind the owner with the same result callback.
 */
package io.rong.imkit.userinfo;

import io.rong.imlib.IRongCoreCallback;

import java.util.List;

/** Retries requesting group members with the next attempt number. */
public final class GroupMembersRetryTask implements Runnable {
  public final UserManageHelper$20 owner;

  public final String groupId;

  public final List userIds;

  public final int attempt;

  public final IRongCoreCallback.ResultCallback callback;

  public GroupMembersRetryTask(
      UserManageHelper$20 owner,
      String groupId,
      List userIds,
      int attempt,
      IRongCoreCallback.ResultCallback callback) {
    this.owner = owner;
    this.groupId = groupId;
    this.userIds = userIds;
    this.attempt = attempt;
    this.callback = callback;
  }

  @Override
  public final void run() {
    UserManageHelper helper = this.owner.this$0;
    // Passing the attempt plus one makes each reissue count up, so a task built with attempt 2
    // requests as attempt 3.
    int next = attempt + 1;
    helper.requestGroupMembersWithRetry(groupId, userIds, next, callback);
  }
}
