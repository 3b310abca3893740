/*
 * Starts the phone sign-in screen for a result, passing the handler's arguments as "extra_params",
 * and turns the reply into a resource. A reply that yields no AuthResponse is reported as a
 * UserCancellationException error; any other is reported as success.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.ui.phone.PhoneActivity;
import com.google.firebase.auth.FirebaseAuth;

public class PhoneSignInHandler extends ApplicationBaseModule {
    public PhoneSignInHandler(Application application) {
        super(application);
    }

    @Override
    public final void startSignIn(FirebaseAuth auth, HelperActivity modal, String nextProvider) {
        ProviderInfo circuitStaticSettings = modal.getProviderInfo();
        Bundle args = ((ArgsProvider) this.argsProvider).getArgs();
        int phoneActivityConstant = PhoneActivity.gNmgNGxHv;
        Intent intent = HelperActivity.createIntent(modal, PhoneActivity.class, circuitStaticSettings);
        intent.putExtra("extra_params", args);
        // Request code 107 is what onActivityResult matches, so both numbers must change together.
        modal.startActivityForResult(intent, 107);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored and set no result.
        if (requestCode == 107) {
            AuthResponse response = AuthResponse.fromIntent(data);
            if (response == null) {
                setResult(Resource.error(new UserCancellationException()));
            } else {
                setResult(Resource.success(response));
            }
        }
    }
}
