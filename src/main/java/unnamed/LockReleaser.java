package unnamed;

/** Gives back a lock taken before a task ran (DispatchRunnable2 kind 6 calls it in finally). */
public interface LockReleaser {
    void release();
}
