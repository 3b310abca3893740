/*
 * Runnable that, when run, hands a stored GetCredentialException to the controller's callback, so
 * the report can be posted to an executor or thread and delivered later.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

public final class ExceptionReporter implements Runnable {
    /**
     * Selects a branch in run; any value other than 0 and 1 takes the default branch.
     */
    public final int variant;
    public final GetCredentialException exception;
    public final GisFlowController controller;

    public ExceptionReporter(GisFlowController gisFlowController, GetCredentialException getCredentialException, int i) {
        this.variant = i;
        this.controller = gisFlowController;
        this.exception = getCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // every variant reports the exception to the controller's callback
        switch (this.variant) {
            case 0:
                // getCallback() is read when the task runs, not at construction, so the callback
                // current at that moment receives the error.
                this.controller.getCallback().onError(this.exception);
                return;
            case 1:
                this.controller.getCallback().onError(this.exception);
                return;
            default:
                this.controller.getCallback().onError(this.exception);
                return;
        }
    }
}
