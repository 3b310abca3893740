/*
 * Lock holder that exposes its graph node and whether the current thread holds it.
 */
package unnamed;

public interface LockOwner {

    AbstractEmptyClass getLockGraphNode();

    boolean isAcquiredByCurrentThread();
}
