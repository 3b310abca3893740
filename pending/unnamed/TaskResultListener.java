/*
 * Relays the outcome of a profile Task to an AppViewModel2. Success in either callback calls
 * handleSuccess with the stored continuation. A failed completion turns the task's exception into
 * an error through ErrorMapper and passes it to handleFailure.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class TaskResultListener implements OnSuccessListener<ProfileData>, OnCompleteListener<ProfileData> {

    public final AppViewModel2 resultHandler;
    public final CredentialResult continuation;

    public TaskResultListener(
            AppViewModel2 resultHandler, CredentialResult credentialResult) {
        this.resultHandler = resultHandler;
        this.continuation = credentialResult;
    }

    @Override
    public void onComplete(Task<ProfileData> oTaskProfileData) {
        AppViewModel2 handler = resultHandler;
        if (oTaskProfileData.isSuccessful()) {
            handler.handleSuccess(continuation);
            return;
        }
        handler.handleFailure(ErrorMapper.fromException(oTaskProfileData.getException()));
    }

    /**
     * If this object is registered both as a success listener and as a completion listener, a
     * successful task reaches handleSuccess twice.
     */
    @Override
    public void onSuccess(ProfileData o) {
        resultHandler.handleSuccess(continuation);
    }
}
