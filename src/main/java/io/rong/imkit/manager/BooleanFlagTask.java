/*
 * Adapts a manager and a fixed flag to the Task interface, so each run hands its list and runnable
 * to processUserIds with that flag.
 */
package io.rong.imkit.manager;

import java.util.List;

public final class BooleanFlagTask implements OnLineStatusManager.Task {
  public final OnLineStatusManager manager;

  public final boolean forced;

  public BooleanFlagTask(OnLineStatusManager manager, boolean forced) {
    this.manager = manager;
    this.forced = forced;
  }

  @Override
  public final void run(List list, Runnable runnable) {
    manager.processUserIds(list, forced, runnable);
  }
}
