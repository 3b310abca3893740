/*
 * Turns the outcome of an email-link sign-in task into a view-model result. On success it builds
 * an AuthResponse for provider "emailLink" from the account's email, nickname and avatar, with no
 * phone number, and passes it to postSuccess along with the ProfileData. On failure it posts an
 * error outcome.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class EmailLinkListener implements OnSuccessListener<ProfileData>, OnFailureListener {
    public final EmailLinkAuthViewModel callback;

    public EmailLinkListener(EmailLinkAuthViewModel callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ProfileData result) {
        AccountRecord accountRecord = result.getAccountRecord();
        String email = accountRecord.getEmail();
        String phone = null;
        String nickname = accountRecord.getNickname();
        Uri uri = accountRecord.getAvatarUri();
        ProviderInfo info = new ProviderInfo("emailLink", email, phone, nickname, uri);
        AuthResponse response = new UserRecord(info).build();
        callback.postSuccess(response, result);
    }

    @Override
    public void onFailure(Exception error) {
        callback.postResult(AuthOutcome.error(error));
    }
}
