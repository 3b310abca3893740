/*
 * Handles both outcomes of a sign-in step in an AuthFlow. A failure from a disabled or unknown
 * user ends the flow with FirebaseUiException code 12. A user-collision failure looks up the
 * providers registered for the response's email and chains a fresh ProviderCheckListener onto that
 * lookup. Any other failure is passed on unchanged. A success delivers the provider list, which
 * decides whether to finish sign-in, report that no providers exist, or start another provider.
 */
package unnamed;

import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.util.FirebaseAuthError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import java.util.List;

public final class ProviderCheckListener implements OnSuccessListener, OnFailureListener {
    public final AuthFlow challenge;
    public final AuthResponse provider;
    public final AuthCredentialProvider credentialProvider;
    public ProviderCheckListener(AuthFlow flow, AuthResponse response, AuthCredentialProvider credentialProvider) {
        this.challenge = flow;
        this.provider = response;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public final void onFailure(Exception exc) {
        AuthFlow flow = this.challenge;
        flow.getClass();
        boolean invalidUser = exc instanceof FirebaseAuthInvalidUserException;
        if ((exc instanceof FirebaseAuthException && FirebaseAuthError.fromException((FirebaseAuthException) exc) == FirebaseAuthError.ERROR_USER_DISABLED) || invalidUser) {
            flow.emitResult(TQHTg.GvNgvgH(new FirebaseUiException(12)));
        } else if ((exc instanceof FirebaseAuthUserCollisionException)) {
            AuthResponse response = this.provider;
            String email = response.getEmail();
            // Without an email there is nothing to look up, so the collision exception itself
            // becomes the result.
            if (email == null) {
                flow.emitResult(TQHTg.GvNgvgH(exc));
                return;
            }
            // The new listener gets the same flow, response and credential provider, so the
            // provider list arrives at its onSuccess. A failed lookup goes to FlowFailureListener.
            NumberFormatter.fetchProviders(flow.context, (AuthProviderInfo) flow.config, email).addOnSuccessListener(new ProviderCheckListener(flow, response, this.credentialProvider)).addOnFailureListener(new FlowFailureListener(flow, 0));
        } else {
            flow.emitResult(TQHTg.GvNgvgH(exc));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        AuthFlow flow = this.challenge;
        flow.getClass();
        AuthResponse response = this.provider;
        if (list.contains(response.getProviderId())) {
            flow.completeSignIn(this.credentialProvider);
        } else if (list.isEmpty()) {
            flow.emitResult(TQHTg.GvNgvgH(new FirebaseUiException(3, "No supported providers.")));
        } else {
            // When the response's provider is not in the list, the first listed provider is tried
            // next; for example, a list [A, B] starts A.
            flow.startProvider((String) list.get(0), response);
        }
    }
}
