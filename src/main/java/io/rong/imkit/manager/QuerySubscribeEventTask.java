/*
 * Captures the kind and callback of one querySubscribeEvent call, so running it reissues that call
 * on the owner's manager.
 */
package io.rong.imkit.manager;

/** Retries querying subscribed events with the next attempt number. */
public final class QuerySubscribeEventTask implements Runnable {
  public final OnLineStatusManager$9 owner;

  public final int kind;

  public final Runnable callback;

  public final int attempt;

  public QuerySubscribeEventTask(
      OnLineStatusManager$9 owner, int kind, Runnable callback, int attempt) {
    this.owner = owner;
    this.kind = kind;
    this.callback = callback;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    OnLineStatusManager manager = this.owner.this$0;
    // The stored attempt is passed on plus one, so a task built with attempt 0 queries as attempt
    // 1.
    int next = attempt + 1;
    manager.querySubscribeEvent(kind, callback, next);
  }
}
