/*
 * Chooses the thread type by tag: 1 gives a WorkerThread, 2 a plain Thread, and any other tag
 * refuses.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {

  public final int tag;

  public PoolThreadFactory(int tag) {
    this.tag = tag;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    switch (tag) {
      case 1:
        return new WorkerThread(runnable);
      case 2:
        return new Thread(runnable);
    }
    // Every request with an unhandled tag throws, so such a factory can create no thread at all.
    throw new AssertionError("No threads allowed.");
  }
}
