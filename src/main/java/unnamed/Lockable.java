/*
 * Declares a lock and an unlock operation for implementers.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
