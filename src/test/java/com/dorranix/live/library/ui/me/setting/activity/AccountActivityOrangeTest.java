package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.credentials.GetCredentialResponse;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.login.activity.IdLoginActivityMangoTest;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountCredentialCallback;
import unnamed.CountryRepository;
import com.dorranix.live.SignedInScreenTest;

/** E9: account and security shows the bound phone with its area code, and the linked Google account. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityOrangeTest extends SignedInScreenTest<AccountActivityOrange> {

    @Test
    public void showsBoundPhoneAndLinkedAccount() throws Exception {
        Store.User me = signIn("5567009");
        me.countryCode = "US";
        me.thirdKey = "1:google-5567009";
        me.nick = "Linked Nick";
        waitFor(() -> !CountryRepository.countries.isEmpty());
        AccountActivityOrange page = open(AccountActivityOrange.class, null);
        waitFor(() -> "+1  5567009".contentEquals(page.bindPhoneMessage.getText()));
        assertEquals(View.GONE, page.bindPhoneButton.getVisibility());
        waitFor(() -> "Linked Nick".contentEquals(page.googleStatus.getText()));
        assertEquals(View.VISIBLE, page.googleLayout.getVisibility());
    }

    /** E12: a Google account is linked once the bound phone is confirmed by SMS (/acc/third/bind); the row then shows it. */
    @Test
    public void linksGoogleAccountAfterConfirmingThePhone() throws Exception {
        Store.User me = signIn("5578000501");
        me.countryCode = "US";
        me.nick = "Google Nick";
        waitFor(() -> !CountryRepository.countries.isEmpty());
        AccountActivityOrange page = open(AccountActivityOrange.class, null);
        waitFor(() -> page.bindPhoneButton.getVisibility() == View.GONE && page.googleLayout.getVisibility() == View.VISIBLE);
        assertEquals("", page.googleStatus.getText().toString());

        page.googleLayout.performClick();
        confirmPhoneBySms(page, "5578000501");
        // Without Google Play services the Credential Manager finds no account: the test answers the
        // screen's pending request with one, as the account picker would.
        GoogleIdTokenCredential account = new GoogleIdTokenCredential.Builder()
                .setId("gina@example.com").setIdToken("google-id-token-gina").build();
        new AccountCredentialCallback(page, page.cancellationSignal).onResult(new GetCredentialResponse(account));
        waitFor(() -> "Google Nick".contentEquals(page.googleStatus.getText()));
        assertTrue(me.thirdKey.startsWith("1:"));
    }

    /**
     * E11: a reset through the bound phone's SMS code (checked by /user/confirm, then sent again with
     * the new password) signs in by ID with the new password, and no longer with the old one.
     */
    @Test
    public void resetPasswordSignsIn() throws Exception {
        Store.User me = signIn("5578000502");
        AccountActivityOrange page = tapReset(me, "old-secret");
        confirmPhoneBySms(page, "5578000502");
        ResetPasswordConfirmActivityGrape reset = open(ResetPasswordConfirmActivityGrape.class, shadowOf(page).getNextStartedActivity());
        reset.newPasswordEdit.setText("new-secret");
        reset.confirmButton.performClick();
        waitFor(reset::isFinishing);
        assertFalse(IdLoginActivityMangoTest.signsIn(me, "old-secret"));
        assertTrue(IdLoginActivityMangoTest.signsIn(me, "new-secret"));
    }

    /** The validate screen's password mode: a wrong login password is refused, the account's own confirms (/user/v2/confirmPwd). */
    @Test
    public void validatesByThePassword() throws Exception {
        AccountActivityOrange page = tapReset(signIn("5578000503"), "my-secret");
        ValidateActivityCherry check = open(ValidateActivityCherry.class, shadowOf(page).getNextStartedActivityForResult().intent);
        check.findViewById(R.id.tv_switch_mode).performClick();
        EditText password = check.findViewById(R.id.et_password);
        password.setText("not-my-secret");
        check.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
        password.setText("my-secret");
        check.findViewById(R.id.tv_confirm).performClick();
        waitFor(check::isFinishing);
    }

    /** Opens the page of a user with a bound phone and a login password, and taps its reset row (ValidateActivityCherry opens). */
    private AccountActivityOrange tapReset(Store.User me, String password) {
        me.countryCode = "US";
        me.password = password;
        waitFor(() -> !CountryRepository.countries.isEmpty());
        AccountActivityOrange page = open(AccountActivityOrange.class, null);
        waitFor(() -> page.resetPasswordLayout.getVisibility() == View.VISIBLE);
        page.resetPasswordLayout.performClick();
        return page;
    }

    /** Confirms the bound phone on the screen's ValidateActivityCherry with the SMS code sent to it and hands its result back. */
    private void confirmPhoneBySms(AccountActivityOrange page, String phone) {
        Intent validate = shadowOf(page).getNextStartedActivityForResult().intent;
        ValidateActivityCherry check = open(ValidateActivityCherry.class, validate);
        backend.store.smsCodes.remove(phone);
        check.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> backend.store.smsCodes.containsKey(phone));
        ((EditText) check.findViewById(R.id.et_sms_code)).setText(backend.store.smsCodes.get(phone));
        check.findViewById(R.id.tv_confirm).performClick();
        waitFor(check::isFinishing);
        shadowOf(page).receiveResult(validate, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
    }
}
