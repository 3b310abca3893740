/*
 * Handles a token result by validating both arguments, storing the result on the account, and then
 * passing the FirebaseAuth instance, account and result to the static FirebaseAuth.gNmgNGxHv with
 * flags true and false.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class FirebaseAuthCallback implements UserTokenCallback {
	public final FirebaseAuth firebaseAuth;

	public FirebaseAuthCallback(FirebaseAuth auth) {
		Objects.requireNonNull(auth);
		firebaseAuth = auth;
	}

	@Override
	public final void onResult(zzahv zzahv, FirebaseAccountBase account) {
		Preconditions.checkNotNull(zzahv);
		Preconditions.checkNotNull(account);
		// The account already holds the result when FirebaseAuth.gNmgNGxHv receives it.
		account.setResult(zzahv);
		FirebaseAuth auth = firebaseAuth;
		auth.getClass();
		FirebaseAuth.gNmgNGxHv(auth, account, zzahv, true, false);
	}
}
