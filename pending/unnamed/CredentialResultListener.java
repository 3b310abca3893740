/*
 * Forwards the outcomes of Google Play services tasks to one CredentialCallback. A successful
 * profile becomes a UserIdentity carrying only the provider and account names. A finished
 * credential request hands over its credential, asks the user to resolve it with request code 101,
 * or falls back. Plain failures become failure results.
 */
package unnamed;

import com.firebase.ui.auth.data.model.PendingIntentRequiredException;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class CredentialResultListener
    implements OnSuccessListener<ProfileData>,
        OnFailureListener,
        OnCompleteListener<CredentialRequestResponse> {

  public final CredentialCallback callback;

  public CredentialResultListener(CredentialCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(ProfileData profile) {
    String providerName = profile.getProvider().getName();
    String accountName = profile.getAccount().getName();
    UserIdentity identity = new UserIdentity(providerName, accountName, null, null, null);
    callback.onSignInSuccess(new IdentityResponseBuilder(identity).build(), profile);
  }

  @Override
  public void onComplete(Task<CredentialRequestResponse> task) {
    try {
      // getResult(ApiException.class) rethrows the task's ApiException so the catches below can
      // sort it; the resolvable subclass must be caught first or the general catch would take it.
      callback.onCredentialRetrieved(task.getResult(ApiException.class).getCredential());
    } catch (ResolvableApiException e) {
      // Status code 6: the user has to resolve the request
      if (e.getStatusCode() == 6) {
        callback.setResult(
            ManagerResponse.failure(new PendingIntentRequiredException(e.getResolution(), 101)));
      } else {
        callback.onFallback();
      }
    } catch (ApiException e) {
      callback.onFallback();
    }
  }

  @Override
  public void onFailure(Exception e) {
    callback.setResult(ManagerResponse.failure(e));
  }
}
