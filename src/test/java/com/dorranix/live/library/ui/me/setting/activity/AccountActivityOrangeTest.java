package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.credentials.GetCredentialResponse;

import com.dorranix.live.R;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Intent validate = shadowOf(page).getNextStartedActivityForResult().intent;
        ValidateActivityCherry check = Robolectric.buildActivity(ValidateActivityCherry.class, validate).setup().get();
        backend.store.smsCodes.remove("5578000501");
        check.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5578000501"));
        ((EditText) check.findViewById(R.id.et_sms_code)).setText(backend.store.smsCodes.get("5578000501"));
        check.findViewById(R.id.tv_confirm).performClick();
        waitFor(check::isFinishing);
        shadowOf(page).receiveResult(validate, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // Without Google Play services the Credential Manager finds no account: the test answers the
        // screen's pending request with one, as the account picker would.
        GoogleIdTokenCredential account = new GoogleIdTokenCredential.Builder()
                .setId("gina@example.com").setIdToken("google-id-token-gina").build();
        new AccountCredentialCallback(page, page.cancellationSignal).onResult(new GetCredentialResponse(account));
        waitFor(() -> "Google Nick".contentEquals(page.googleStatus.getText()));
        assertTrue(me.thirdKey.startsWith("1:"));
    }
}
