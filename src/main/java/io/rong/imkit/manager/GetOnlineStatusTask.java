/*
 * Captures the arguments of one getOnlineStatus call, so running it later reissues that call on
 * the owner's manager.
 */
package io.rong.imkit.manager;

import java.util.List;

/** Retries fetching the online status with the next attempt number. */
public final class GetOnlineStatusTask implements Runnable {
  public final OnLineStatusManager$12 owner;

  public final List userIds;

  public final Runnable callback;

  public final int attempt;

  public GetOnlineStatusTask(
      OnLineStatusManager$12 owner, List userIds, Runnable callback, int attempt) {
    this.owner = owner;
    this.userIds = userIds;
    this.callback = callback;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    OnLineStatusManager manager = this.owner.this$0;
    // The attempt number goes up by one per run, so attempt 2 is reissued as 3.
    int next = attempt + 1;
    manager.getOnlineStatus(userIds, callback, next);
  }
}
