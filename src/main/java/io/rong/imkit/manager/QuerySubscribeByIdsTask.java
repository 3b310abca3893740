package io.rong.imkit.manager;

import java.util.List;

/** Retries querying subscribed events for the given ids with the next attempt number. */
public final class QuerySubscribeByIdsTask implements Runnable {
  public final OnLineStatusManager$10 owner;

  public final List userIds;

  public final int attempt;

  public QuerySubscribeByIdsTask(OnLineStatusManager$10 owner, List userIds, int attempt) {
    this.owner = owner;
    this.userIds = userIds;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    OnLineStatusManager manager = this.owner.this$0;
    // Passes attempt + 1, so a task built with attempt 2 retries with 3; the task's own count
    // never changes.
    int next = attempt + 1;
    manager.querySubscribeEventByIds(userIds, next);
  }
}
