/*
 * Captures the arguments of one manager call and, when run, reissues it on the manager reached
 * through the target. The kind picks which call is made, and the target must be of the matching
 * owner type.
 */
package io.rong.imkit.manager;

import java.util.List;

/**
 * Retries a manager action with the next attempt number: kind 0 unsubscribes the online status
 * event, any other kind fetches friends info.
 */
public final class ManagerActionTask implements Runnable {
  /**
   * Only 0 is special; every other value takes the getFriendsInfo path.
   */
  public final int kind;

  public final Object target;

  public final List userIds;

  public final boolean flag;

  public final Runnable callback;

  public final int attempt;

  public ManagerActionTask(
      Object target, List userIds, boolean flag, Runnable callback, int attempt, int kind) {
    this.kind = kind;
    this.target = target;
    this.userIds = userIds;
    this.flag = flag;
    this.callback = callback;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    int currentKind = this.kind;
    int nextAttempt = this.attempt;
    Runnable runnable = this.callback;
    boolean flag = this.flag;
    List list = this.userIds;
    Object o = this.target;
    switch (currentKind) {
      case 0:
        {
          // The target is cast to OnLineStatusManager$11 here, so a kind 0 task built with another
          // target type fails with a ClassCastException.
          OnLineStatusManager manager = ((OnLineStatusManager$11) o).this$0;
          // The attempt is raised before the call, so attempt 1 is reissued as 2.
          nextAttempt++;
          manager.unsubscribeOnlineStatusEvent(list, flag, runnable, nextAttempt);
          return;
        }
      default:
        {
          OnLineStatusManager manager = ((OnLineStatusManager$5) o).this$0;
          nextAttempt++;
          manager.getFriendsInfo(list, flag, runnable, nextAttempt);
          return;
        }
    }
  }
}
