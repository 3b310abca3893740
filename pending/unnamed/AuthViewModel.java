/*
 * Runs a sign-in through a FirebaseAuth looked up by app name, reporting loading first. onCreate
 * must run before startSignIn, which reads the field it sets. An existing anonymous user is reused
 * as an already-completed task; otherwise a new task is made. Both outcomes reach the same
 * listener class.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class AuthViewModel extends ApplicationBaseModule {

    public FirebaseAuth firebaseAuth;

    public AuthViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCreate() {
        firebaseAuth = AuthManager.getInstance(((AuthProviderInfo) this.params).appName).auth;
    }

    @Override
    public final void startSignIn(final FirebaseAuth type2, HelperActivity g , String str2) {
        setResult(Resource.loading());

        AuthUser currentUser = firebaseAuth.GxQxmxv;
        Task task;
        // No user, or a non-anonymous one, starts a new task; only an existing anonymous user is
        // reused.
        if (currentUser == null || !currentUser.isAnonymous()) {
            task = firebaseAuth.HgvQg.zza(firebaseAuth.GvNgvgH, new FirebaseAuthCallback(firebaseAuth), firebaseAuth.QGgGxNmNG);
        } else {
            AccountRecord accountRecord = (AccountRecord) firebaseAuth.GxQxmxv;
            // The reused user is marked as not new before being wrapped.
            accountRecord.setNewUser(false);

            task = Tasks.forResult(new ProfileData(accountRecord));
        }
        task.addOnSuccessListener(new AnonymousSignInListener(this)).addOnFailureListener(new AnonymousSignInListener(this));
    }

    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
    }

}
