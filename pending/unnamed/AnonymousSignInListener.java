/*
 * Turns the outcome of a Play Services task into a Resource handed to AuthViewModel.setResult. A
 * failure passes the exception through Resource.error. A success casts the result to ProfileData
 * and builds an anonymous-provider UserRecord that carries the profile's email-verified flag.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AnonymousSignInListener implements OnSuccessListener, OnFailureListener {

    public AnonymousSignInListener(AuthViewModel callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        callback.setResult(Resource.error(e));
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a ProfileData throws ClassCastException here, before setResult is
        // reached.
        ProfileData data = (ProfileData) result;
        final boolean emailIsVerified = data.getProfile().isEmailVerified();
        ProviderAuthInfo pi = new ProviderAuthInfo("anonymous", null, null, null, null);
        UserRecord u = new UserRecord(pi);
        u.emailVerified = emailIsVerified;
        Resource res = Resource.success(u.build());
        callback.setResult(res);
    }

    public final AuthViewModel callback;
}
