package unnamed;

/** Node class for waiting threads. */
public final class WaiterNode2 {
  /**
   * Stores the calling thread in the node through the atomic helper. NONE skips this step.
   */
  public WaiterNode2() {
    FutureState.atomicHelper.putThread(this, Thread.currentThread());
  }

  /** Creates a node without registering the current thread. */
  public WaiterNode2(int unused) {}

  /** Shared placeholder node that holds no thread. */
  public static final WaiterNode2 NONE = new WaiterNode2(0);

  public volatile WaiterNode2 next;
  public volatile Thread thread;
}
