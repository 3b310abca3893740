/*
 * Declares a contract for releasing a resource and asking whether it has already been released.
 */
package unnamed;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
