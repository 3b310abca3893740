/*
 * Handles the outcome of one Google credential request: onResult gets a GetCredentialResponse and
 * onNext gets the failure. Both first compare their own signal with the activity's current one, so
 * the answer to a superseded request does nothing.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.CustomCredential;
import androidx.credentials.Credential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * The account screen's Google credential answer (linking a Google account): a Google ID token
 * signs in to Firebase, and BindingCompleteListener kind 0 then binds the account (type "1").
 * Only the request whose signal is still the screen's current one is handled.
 */
public final class AccountCredentialCallback implements ResultCallback14 {
    public final AccountActivityOrange activity;
    public final CancellationSignal signal;

    public AccountCredentialCallback(AccountActivityOrange activity, CancellationSignal signal) {
        this.activity = activity;
        this.signal = signal;
    }

    @Override
    public void onResult(Object data) {
        // A newer request has replaced this one's signal, so this result is ignored.
        if (activity.cancellationSignal != signal) {
            return;
        }
        // The signal is cleared before handling, so any later answer for it is ignored too.
        activity.cancellationSignal = null;
        activity.googleLoginInProgress = false;
        Credential credential = ((GetCredentialResponse) data).getCredential();
        // Only a custom credential of the Google ID token type is parsed. Anything else falls
        // through to the failure toast.
        if (credential instanceof CustomCredential
                && GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
            try {
                String token = GoogleIdTokenCredential.createFrom(credential.getData()).getIdToken();
                activity.firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(token, null))
                        .addOnCompleteListener(activity, new BindingCompleteListener(activity, 0));
                // Success returns here, and BindingCompleteListener handles the rest.
                return;
            } catch (Exception e) {
                // A credential that fails to parse is logged, then treated like a wrong credential
                // type.
                Log.e("AccountActivity", "Google credential parse failed", e);
            }
        }
        activity.dismissLoadingAndReset();
        ToastHelper.show(activity.getString(R.string.pineapple_binding_failed));
    }

    @Override
    public void onNext(Object error) {
        if (activity.cancellationSignal != signal) {
            return;
        }
        activity.dismissLoadingAndReset();
        // A cancellation by the user only closes the loading state. Any other error also shows the
        // failure toast.
        if (!(error instanceof GetCredentialCancellationException)) {
            ToastHelper.show(activity.getString(R.string.pineapple_binding_failed));
        }
    }
}
