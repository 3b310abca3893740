/*
 * Delivers the outcome of an asynchronous sign-in or credential-save step to one of four helper
 * activities, chosen by kind. The constructor fixes kind, the target activity and a payload whose
 * type depends on kind: a provider id string for 0 and 2, the pending AuthResponse for 1, and a
 * SignInViewModel for any other value. onSuccess and onFailure both switch on kind. Failures are
 * wrapped with AuthResponse.fromException before being passed on, except for kind 1, which returns
 * the stored payload instead.
 */
package unnamed;

import android.content.Intent;

import com.firebase.ui.auth.FirebaseAuthAnonymousUpgradeException;
import com.firebase.ui.auth.ui.credentials.CredentialSaveActivity;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.firebase.ui.auth.ui.idp.SingleSignInActivity;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;

public final class AuthResultCallback extends BaseCallback {
    /**
     * Selects both the concrete class target is cast to and how payload is read; any value other
     * than 0, 1 or 2 means the welcome-back prompt.
     */
    public final int kind;
    public final HelperActivity target;
    public final Object payload;

    @Override
    public final void onSuccess(Object result) {
        int i = this.kind;
        Object obj = this.payload;
        HelperActivity target = this.target;
        switch (i) {
            case 0:
                handleResult((AuthResponse) result);
                return;
            case 1:
                AuthResponse authResponse = (AuthResponse) result;
                ((CredentialSaveActivity) target).finishWithResult(-1, authResponse.toIntent());
                return;
            case 2:
                String str = (String) obj;
                AuthResponse authResponse2 = (AuthResponse) result;
                SingleSignInActivity singleSignInActivity = (SingleSignInActivity) target;
                // Providers in IdpProviders.providerIds only get their progress dismissed here,
                // and their response then goes to the presenter whether it succeeded or not.
                if (IdpProviders.providerIds.contains(str)) {
                    singleSignInActivity.dismissProgress();
                } else if (authResponse2.isSuccessful()) {
                    // Only reached on success, so the result code here is always -1 (RESULT_OK).
                    singleSignInActivity.finishWithResult(!authResponse2.isSuccessful() ? 0 : -1, authResponse2.toIntent());
                    return;
                }
                singleSignInActivity.presenter.handleResponse(authResponse2);
                return;
            default:
                AuthResponse authResponse3 = (AuthResponse) result;
                SignInViewModel signInViewModel = (SignInViewModel) obj;
                HelperActivity welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) target;
                welcomeBackIdpPrompt.dismissProgress();
                // The prompt finishes with RESULT_OK only when the provider is not listed, no
                // linking is pending and the view model holds no credential; otherwise the view
                // model carries on the sign-in with this response.
                if (!IdpProviders.providerIds.contains(authResponse3.getProviderId()) && !authResponse3.isPendingLink() && signInViewModel.credential == null) {
                    welcomeBackIdpPrompt.finishWithResult(-1, authResponse3.toIntent());
                } else {
                    signInViewModel.startSignIn(authResponse3);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        Object obj = this.payload;
        HelperActivity target = this.target;
        switch (i) {
            case 0:
                // An anonymous-upgrade conflict ends the picker with RESULT_CANCELED (0) and puts
                // the wrapped response under extra_idp_response.
                if (exc instanceof FirebaseAuthAnonymousUpgradeException) {
                    ((AuthMethodPickerActivity) target).finishWithResult(0, new Intent().putExtra("extra_idp_response", AuthResponse.fromException(exc)));
                    return;
                } else {
                    handleResult(AuthResponse.fromException(exc));
                    return;
                }
            // A failed credential save still finishes with RESULT_OK, using the response stored as
            // payload at construction.
            case 1:
                ((CredentialSaveActivity) target).finishWithResult(-1, ((AuthResponse) obj).toIntent());
                return;
            case 2:
                SingleSignInActivity singleSignInActivity = (SingleSignInActivity) target;
                if (exc instanceof FirebaseAuthAnonymousUpgradeException) {
                    singleSignInActivity.finishWithResult(0, new Intent().putExtra("extra_idp_response", AuthResponse.fromException(exc)));
                    return;
                } else {
                    singleSignInActivity.presenter.handleResponse(AuthResponse.fromException(exc));
                    return;
                }
            default:
                ((SignInViewModel) obj).startSignIn(AuthResponse.fromException(exc));
                return;
        }
    }

    /**
     * Handles both outcomes for kind 0. For example, a listed provider with a successful response
     * has its progress dismissed and the presenter handles it. An unlisted provider with a
     * successful response finishes the picker with -1 and the response intent. Any failure goes to
     * the presenter.
     */
    public void handleResult(AuthResponse authResponse) {
        boolean contains = IdpProviders.providerIds.contains((String) this.payload);
        HelperActivity helperActivity = this.target;
        if (contains) {
            ((AuthMethodPickerActivity) helperActivity).dismissProgress();
        }
        AuthMethodPickerActivity authMethodPickerActivity = (AuthMethodPickerActivity) helperActivity;
        if (!authResponse.isSuccessful()) {
            authMethodPickerActivity.presenter.handleResponse(authResponse);
            return;
        }
        if (contains) {
            authMethodPickerActivity.presenter.handleResponse(authResponse);
        } else {
            authMethodPickerActivity.finishWithResult(!authResponse.isSuccessful() ? 0 : -1, authResponse.toIntent());
        }
    }

    /**
     * The first activity becomes target and the second goes to the base class; they may be
     * different objects.
     */
    public AuthResultCallback(HelperActivity helperActivity, HelperActivity helperActivity2, Object obj, int i) {
        super(helperActivity2);
        this.kind = i;
        this.target = helperActivity;
        this.payload = obj;
    }
}
