/*
 * View model that starts Firebase phone-number verification. verifyPhoneNumber posts a loading
 * state, builds callbacks bound to this model and the number, and hands a PhoneAuthRequest to
 * FirebaseAuth.TmHQgTN. On a resend it passes the stored resendToken, while a first request passes
 * none.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;

public class PhoneAuthViewModel extends AuthBaseViewModel {

    public String phoneNumber;

    public ParcelableData2 resendToken;

    public PhoneAuthViewModel(@NonNull Application application) {
        super(application);
    }

    public final void verifyPhoneNumber(
            androidx.fragment.app.FragmentActivity activity,
            String phoneNumber,
            boolean isResend) {

        // Posted before any checks, so observers see the loading state even if a later step
        // throws.
        postValue(Resource.loading());

        FirebaseAuth auth = firebaseAuth;

        TGxK.checkNotNull(auth);

        VerificationCallbacks callbacks =
                new VerificationCallbacks(
                        this,
                        phoneNumber);

        // Only a resend passes the stored token; a first request passes null.
        ParcelableData2 token =
                isResend
                        ? resendToken
                        : null;

        // The request runs its callbacks on the executor held by this FirebaseAuth instance.
        Executor executor = auth.mvNTQ;

        TGxK.checkNotEmpty(
                phoneNumber,
                "The given phoneNumber is empty. Please set a non-empty phone number with " +
                        "#setPhoneNumber()");

        PhoneAuthRequest request =
                new PhoneAuthRequest(
                        auth,
                        callbacks,
                        executor,
                        phoneNumber,
                        activity,
                        token);

        FirebaseAuth.TmHQgTN(request);
    }
}
