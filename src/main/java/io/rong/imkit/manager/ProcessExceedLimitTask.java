/*
 * Defers a call to processSubscribedUsersExceedLimit on the manager behind its owner, passing the
 * count captured when the task was built.
 */
package io.rong.imkit.manager;

public final class ProcessExceedLimitTask implements Runnable {
  public final OnLineStatusManager$7 owner;

  public final int count;

  public ProcessExceedLimitTask(OnLineStatusManager$7 owner, int count) {
    this.owner = owner;
    this.count = count;
  }

  @Override
  public final void run() {
    int currentCount = this.count;
    owner.this$0.processSubscribedUsersExceedLimit(currentCount);
  }
}
