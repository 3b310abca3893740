/*
 * Turns a task's outcome into AuthCallback calls, using the mode and request fixed at
 * construction. A successful result must be a ProfileData; its account record, settings and
 * profile id go to onSignedIn together with the request's provider id. Failures are sorted into
 * four cases: a non-Firebase exception, a user collision, a canceled web context, and any other
 * auth exception. Each case is wrapped with OperationResult.error before it is passed on.
 */
package unnamed;

import com.firebase.ui.auth.FirebaseUiUserCollisionException;
import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.util.FirebaseAuthError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

/**
 * A success/failure listener. On success it passes the user data to
 * {@link AuthCallback#onSignedIn}; on failure it reports the error through
 * {@link AuthCallback#onFailure}.
 */
public final class AuthResultHandler
        implements OnSuccessListener, OnFailureListener {
    /**
     * Both branches of the switch in onSuccess make the same call, so this value does not change
     * what is reported.
     */
    public final int mode;
    public final AuthCallback callback;
    /**
     * Source of the provider id, which is sent on success and placed inside collision errors.
     */
    public final StateHolder2 request;

    public AuthResultHandler(
            AuthCallback callback,
            StateHolder2 request,
            int mode) {
        this.mode = mode;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a ProfileData throws ClassCastException here, before the callback
        // runs.
        switch (mode) {
            case 0:
                callback
                    .onSignedIn(
                        request.getProviderId(),
                            ((ProfileData) result).getAccountRecord(),
                            ((ProfileData) result).getSettings(),
                            ((ProfileData) result).getProfile().getId());
                break;

            default:
                callback
                    .onSignedIn(
                        request.getProviderId(),
                            ((ProfileData) result).getAccountRecord(),
                            ((ProfileData) result).getSettings(),
                            ((ProfileData) result).getProfile().getId());
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Exceptions that are not FirebaseAuthException are forwarded as they are, without
        // classification.
        if (!(e instanceof FirebaseAuthException)) {
            callback.onFailure(OperationResult.error(e));
            return;
        }

        FirebaseAuthException authException = (FirebaseAuthException) e;
        // The error code is computed for every auth exception but is used only by the cancellation
        // check below.
        FirebaseAuthError error = FirebaseAuthError.fromException(authException);
        if (e instanceof FirebaseAuthUserCollisionException) {
            FirebaseAuthUserCollisionException collisionException = (FirebaseAuthUserCollisionException) e;

            // The collision is rewrapped with code 13 and the message "Recoverable error.",
            // carrying the provider id, the conflicting email and the updated credential.
            callback.onFailure(
                    OperationResult.error(
                            new FirebaseUiUserCollisionException(
                                    13,
                                    "Recoverable error.",
                                    request.getProviderId(),
                                    collisionException.getEmail(),
                                    collisionException.getUpdatedCredential())));

        } else if (error == FirebaseAuthError.ERROR_WEB_CONTEXT_CANCELED) {
            // A canceled web context is reported as a UserCancellationException rather than as the
            // auth exception.
            callback.onFailure(OperationResult.error(new UserCancellationException()));
        } else {
            // Any other auth exception is passed on unchanged.
            callback.onFailure(OperationResult.error(authException));
        }
    }
}
