/*
 * Acts as both the failure listener and the continuation of a sign-in task chain for one
 * SignInViewModel. A failure is published as an error resource. On success the profile is passed
 * on, after first being linked to the credential when one is set.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskChainListener implements OnFailureListener, Continuation {
    public final SignInViewModel viewModel;
    public TaskChainListener(final SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onFailure(final Exception ex) {
        ResourceViewModel model = this.viewModel;
        model.getClass();
        model.publish(Resource.error(ex));
    }

    @Override
    public Object then(final Task task) {
        // getClass serves as a null check on the view model. getResult throws if the task did not
        // succeed.
        this.viewModel.getClass();

        final ProfileData profileData = (ProfileData)task.getResult();
        if (this.viewModel.credential == null) {
            return Tasks.forResult((Object)profileData);
        }
        return profileData.getAccountRecord().withCredential(this.viewModel.credential).continueWith((Continuation)new TaskResultContinuation(profileData, 0));
    }
}
