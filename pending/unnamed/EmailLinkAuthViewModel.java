/*
 * Signs a user in through an email link kept in the provider arguments and reports the outcome
 * through the base view model's results. Without an identity-provider response, it builds a
 * credential from the given email and the link. It then picks one of two sign-in calls, depending
 * on TaskDispatcher.canUpgradeAnonymous. With a response, it signs in with the link credential for
 * the response's email and then continues with the provider's own credential. An empty email posts
 * an error at once.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.firebase.ui.auth.FirebaseUiException;
import com.google.firebase.auth.FirebaseAuth;

public class EmailLinkAuthViewModel extends BaseViewModel2 {

    public EmailLinkAuthViewModel(Application application) {
        super(application);
    }

    public final void signIn(final String str, AuthResponse idpResponse) {
        // An empty or null email posts a FirebaseUiException with code 6 and returns before any
        // credential is built or any sign-in starts.
        if (TextUtils.isEmpty(str)) {
            postResult(Resource.error(new FirebaseUiException(6)));
            return;
        }
        TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
        EmailSignInHelper listener = EmailSignInHelper.INSTANCE;
        String emailLink = ((AuthProviderInfo) mArgs).emailLink;
        if (idpResponse == null) {
            CredentialResult credential = CursorUtil.createCredential(str, emailLink);
            // A second credential from the same email and link goes to the failure callback,
            // separate from the one passed to the sign-in call.
            CredentialResult fallbackCredential = CursorUtil.createCredential(str, emailLink);
            FirebaseAuth firebaseAuth = mAuth;
            AuthProviderInfo arguments = (AuthProviderInfo) mArgs;
            (TaskDispatcher.canUpgradeAnonymous(firebaseAuth, arguments) ? firebaseAuth.GxQxmxv.NNvH(credential) : firebaseAuth.GgG(credential))
                    .addOnSuccessListener(new CallbackDispatcher3(12, this, listener))
                    .addOnFailureListener(new MultiTaskCallback(this, 4, listener, fallbackCredential));
            return;
        }
        final IdpCredential proof = NumberFormatter.toAuthCredential(idpResponse);
        final CredentialResult cred = CursorUtil.createCredential(idpResponse.getEmail(), emailLink);
        FirebaseAuth firebaseAuth = mAuth;
        AuthProviderInfo arguments = (AuthProviderInfo) mArgs;
        // When the upgrade check passes, the link sign-in runs on the auth instance TaskDispatcher
        // returns for these arguments and then continues with the provider credential. Otherwise
        // mAuth signs in and both success and failure go to EmailLinkListener.
        if (TaskDispatcher.canUpgradeAnonymous(firebaseAuth, arguments)) {
            taskDispatcher.getFirebaseAuth((AuthProviderInfo) mArgs).GgG(cred)
                    .continueWithTask(new DialogHost3(proof, 11))
                    .addOnCompleteListener(new MultiTaskCallback(this, 5, listener, proof));
        } else {
            mAuth.GgG(cred).continueWithTask(new CallbackDispatcher2(3, this, listener, proof, idpResponse))
                    .addOnSuccessListener(new EmailLinkListener(this))
                    .addOnFailureListener(new EmailLinkListener(this));
        }
    }
}
