/*
 * Stateless singleton handle. dispose does nothing, there is no parent job, and handleError
 * reports every error as not handled by returning false.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable2, ErrorParentHandler {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // unnamed.Disposable2
    public void dispose() {
    }

    @Override // unnamed.ErrorParentHandler
    public CoroutineJob getParent() {
        return null;
    }

    @Override // unnamed.ErrorParentHandler
    public boolean handleError(Throwable cause) {
        return false;
    }

    public String toString() {
        return "NonDisposableHandle";
    }
}
