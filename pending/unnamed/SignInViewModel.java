/*
 * Turns an identity-provider AuthResponse into a Firebase sign-in, posting error, loading and
 * result states through postResult. Failed responses, password or phone providers and tenant
 * mismatches end early. After that, a cached credential may be linked to the current account, an
 * anonymous user may be upgraded, or a plain sign-in runs.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.firebase.ui.auth.FirebaseUiException;

public class SignInViewModel extends BaseViewModel2 {
    public String tenantId;
    public AuthCredential credential;

    public SignInViewModel(Application application) {
        super(application);
    }

    public final void startSignIn(final AuthResponse authResponse) {
        if (!authResponse.isSuccessful()) {
            postResult(Resource.error(authResponse.getException()));
            return;
        }

        final String provider = authResponse.getProviderId();
        // Password and phone are passed to RongLogWriter.throwIllegalState, and the method returns
        // without posting any state.
        if (TextUtils.equals(provider, "password")
                || TextUtils.equals(provider, "phone")) {
            RongLogWriter.throwIllegalState(
                    "This handler cannot be used to link email or phone providers.");
            return;
        } else if (tenantId != null && !tenantId.equals(authResponse.getTenantId())) {
            // A null tenantId skips this check; otherwise the response must carry the same tenant.
            postResult(Resource.error(
                    new FirebaseUiException(6)));
            return;
        }

        // Loading is posted only after every early check has passed.
        postResult(Resource.loading());

        String providerId = authResponse.getProviderId();
        // Linking needs a linkable provider, a cached credential and a current account that is not
        // anonymous; otherwise control falls through to the sign-in paths below.
        if (SupportedProviders.linkableProviders.contains(providerId) && credential != null) {
            FirebaseAccountBase firebaseAccountBase = firebaseAuth.GxQxmxv;
            if (firebaseAccountBase != null && !firebaseAccountBase.isAnonymous()) {
                firebaseAuth.GxQxmxv.linkWithCredential(credential)
                        .addOnSuccessListener(new SignInResultListener(this, authResponse)).addOnFailureListener(new ErrorThrower());
                return;
            }
        }

        final TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
        final AuthCredential creds = NumberFormatter.toCredential(authResponse);
        if (TaskDispatcher.canUpgradeAnonymous(firebaseAuth, (AuthProviderInfo) providerInfo)) {
            final AuthCredential cachedCredential = credential;
            // Without a cached credential the upgrade path is a plain signInWithCredential; with
            // one, the dispatcher's auth signs in with creds and DialogHost3 continues with the
            // cached credential.
            if (cachedCredential == null) {
                signInWithCredential(creds);
            } else {
                taskDispatcher.getFirebaseAuth((AuthProviderInfo) providerInfo)
                        .GgG(creds)
                        .continueWithTask(new DialogHost3(cachedCredential, 11))
                        .addOnSuccessListener(new CallbackDispatcher9(1, this, creds))
                        .addOnFailureListener(new TaskChainListener(this));
            }
        } else {
            firebaseAuth.GgG(creds)
                    .continueWithTask(new TaskChainListener(this))
                    .addOnCompleteListener(new SignInResultListener(this, authResponse));
        }
    }
}
