/*
 * Runnable that delivers a credential error to a callback when run. Mode 0 forwards the stored
 * exception unchanged, even null; any other mode replaces a missing exception with an
 * unknown-error exception, so the callback always gets one.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class ResultDispatcher implements Runnable {
    /**
     * Selects the branch in run, and only 0 is handled separately.
     */
    public final int mode;
    public final ResultCallback14 callback;
    public final GetCredentialException exception;

    public ResultDispatcher(ResultCallback14 callback, GetCredentialException exception, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.callback.onNext(this.exception);
                return;
            default:
                ResultCallback14 target = this.callback;
                GetCredentialException error;
                if (this.exception == null) {
                    error = new GetCredentialUnknownException("No provider data returned");
                } else {
                    error = this.exception;
                }
                target.onNext(error);
        }
    }
}
