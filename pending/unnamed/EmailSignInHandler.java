/*
 * Opens the email sign-in screen for a result and turns its reply into a success or cancellation
 * Resource.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.ui.email.EmailActivity;
import com.google.firebase.auth.FirebaseAuth;

public class EmailSignInHandler extends ApplicationBaseModule {

   public EmailSignInHandler(Application application) {
      super(application);
   }

   @Override
   public final void startSignIn(FirebaseAuth firebaseAuth, HelperActivity helperActivity, String s) {
      AuthProviderInfo authProviderInfo = helperActivity.getAuthConfig();
      int ignored = EmailActivity.TxgmvN;
      // Request code 106 lets onActivityResult match the reply to this launch.
      helperActivity.startActivityForResult(HelperActivity.createIntent(helperActivity, EmailActivity.class, authProviderInfo), 106);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
      // Replies with result code 5 or another request code are ignored; a null response from
      // fromIntent is posted as a UserCancellationException error.
      if (resultCode != 5 && requestCode == 106) {
         AuthResponse authResponse = AuthResponse.fromIntent(intent);
         if (authResponse == null) {
            Resource resource = Resource.error(new UserCancellationException());
            this.postResult(resource);
         } else {
            Resource resource = Resource.success(authResponse);
            this.postResult(resource);
         }
      }
   }
}
