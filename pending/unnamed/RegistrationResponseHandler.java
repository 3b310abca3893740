/*
 * Turns the outcome of an installation registration into the result of a Tasks completion source.
 * A thrown exception fails the task. A REGISTERED state that the store does not reject and that
 * carries a token completes the task with an InstallationToken. The boolean result says whether
 * the callback acted on the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class RegistrationResponseHandler implements RegistrationCallback {
    public final Store store;
    public final TaskCompletionSource taskSource;

    public RegistrationResponseHandler(Store store, TaskCompletionSource taskCompletionSource) {
        this.store = store;
        this.taskSource = taskCompletionSource;
    }

    @Override // unnamed.RegistrationCallback
    public final boolean onFailure(Exception exception) {
        // trySetException does not throw when the task was already completed elsewhere, and the
        // method reports true either way.
        this.taskSource.trySetException(exception);
        return true;
    }

    @Override // unnamed.RegistrationCallback
    public final boolean onResponse(RegistrationState registrationState) {
        // Any other status, or a state that store.onFailure accepts, falls through to return false
        // and leaves the task untouched.
        if (registrationState.status == PersistedInstallation$RegistrationStatus.REGISTERED && !this.store.onFailure(registrationState)) {
            String token = registrationState.fisToken;
            if (token != null) {
                long expirationTimestamp = registrationState.tokenExpirationTimestamp;
                long creationTimestamp = registrationState.tokenCreationTimestamp;
                // The constructor takes expiration first, then the token, then creation time,
                // unlike the order of the reads above.
                InstallationToken installationToken = new InstallationToken(expirationTimestamp, token, creationTimestamp);
                this.taskSource.setResult(installationToken);
                return true;
            }
            // A registered state without a token is reported through ErrorHelper.fail instead
            // of completing the task.
            ErrorHelper.fail("Null token");
        }
        return false;
    }
}
