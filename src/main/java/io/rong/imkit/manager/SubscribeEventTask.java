/*
 * Captures the arguments of one subscribeEvent call: its user ids, subscribe type, subscribe flag
 * and callback. When run, it reissues that call on the manager behind the owner.
 */
package io.rong.imkit.manager;

import java.util.List;

/** Retries subscribing to events with the next attempt number. */
public final class SubscribeEventTask implements Runnable {
  public final OnLineStatusManager$7 owner;

  public final List userIds;

  public final int subscribeType;

  public final boolean subscribe;

  public final Runnable callback;

  public final int attempt;

  public SubscribeEventTask(
      OnLineStatusManager$7 owner,
      List userIds,
      int subscribeType,
      boolean subscribe,
      Runnable callback,
      int attempt) {
    this.owner = owner;
    this.userIds = userIds;
    this.subscribeType = subscribeType;
    this.subscribe = subscribe;
    this.callback = callback;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    OnLineStatusManager manager = this.owner.this$0;
    // Only the attempt changes between runs, and every other argument is passed on unchanged; for
    // example, attempt 1 becomes 2.
    int next = attempt + 1;
    manager.subscribeEvent(userIds, subscribeType, subscribe, callback, next);
  }
}
