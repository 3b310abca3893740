/*
 * Completes a task with the installation id when a registration state is unregistered, registered
 * or register-error. It returns false for any other state and for any exception.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class RegistrationResultListener implements RegistrationCallback {
    public final TaskCompletionSource completionSource;

    public RegistrationResultListener(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // Returning false reports that the exception was not handled here.
        return false;
    }

    @Override
    public final boolean onStateReceived(RegistrationState state) {
        PersistedInstallation$RegistrationStatus registrationStatus = state.registrationStatus;
        if (registrationStatus != PersistedInstallation$RegistrationStatus.UNREGISTERED) {
            if (registrationStatus != PersistedInstallation$RegistrationStatus.REGISTERED) {
                if (registrationStatus != PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
                    return false;
                }
            }
            // Both accepted branches resolve the task the same way. trySetResult leaves an already
            // completed task unchanged instead of throwing, so a repeated state does not throw.
            this.completionSource.trySetResult(state.installationId);
            return true;
        }
        this.completionSource.trySetResult(state.installationId);
        return true;
    }
}
