/*
 * Error handler that declines every exception by returning false.
 */
package unnamed;

public final class NeverHandleErrorHandler extends ScopeJob {
    @Override
    public final boolean handleException(Throwable exception) {
        return false;
    }
}
