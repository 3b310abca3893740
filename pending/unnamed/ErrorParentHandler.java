/*
 * Disposable contract that accepts an error and exposes an Awaitable parent.
 */
package unnamed;

public interface ErrorParentHandler extends Disposable2 {
    boolean handleError(Throwable th);

    Awaitable getParent();
}
