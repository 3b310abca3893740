/*
 * Tests changing the bound phone in two screens. On the first screen, the SMS code sent to the
 * current phone is verified. On the second screen, a new phone is proven with its own SMS code and
 * replaces the old phone on the user. Each screen is opened from the intent its predecessor
 * started. The store's smsCodes map is read to enter the codes the backend issued.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Store;

import com.dorranix.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CountryRepository;
import com.dorranix.live.SignedInScreenTest;

/**
 * E10: from account and security, the SMS code sent to my bound phone (/user/validateCode) leads to the new phone,
 * which, proven by the SMS code sent to it, replaces my bound phone; the account screen comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneNumberConfirmActivityGojiTest extends SignedInScreenTest<ModifyPhoneNumberConfirmActivityGoji> {

    @Test
    public void replacesBoundPhone() throws Exception {
        Store.User me = signIn("5567010");
        me.countryCode = "US";
        // The country list must be loaded before the account screen can show the area code.
        waitFor(() -> !CountryRepository.countries.isEmpty());
        AccountActivityOrange account = open(AccountActivityOrange.class, null);
        // The modify row is clicked only after the bound-phone data has arrived.
        waitFor(() -> account.bindPhoneBean != null);
        account.findViewById(R.id.rly_modify_phone_number).performClick();
        ModifyPhoneNumberActivityGoji check = open(ModifyPhoneNumberActivityGoji.class, shadowOf(account).getNextStartedActivity());
        // The check screen must prefill the current phone and set an area-code tag before a code
        // is requested.
        waitFor(() -> "5567010".contentEquals(check.phoneEdit.getText()) && check.areaCodeView.getTag() != null);
        // Any stale code for this phone is removed first, so the containsKey poll below waits for
        // a freshly issued one.
        backend.store.smsCodes.remove("5567010");
        check.getCodeButton.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5567010"));
        check.codeEdit.setText(backend.store.smsCodes.get("5567010"));
        check.bindPhoneButton.performClick();
        waitFor(check::isFinishing);
        // On success the check screen starts the confirm screen, and that intent carries its input
        // into the next step.
        Intent next = shadowOf(check).getNextStartedActivity();

        ModifyPhoneNumberConfirmActivityGoji page = open(ModifyPhoneNumberConfirmActivityGoji.class, next);
        // A different number is used, so the final assertion shows the phone was replaced.
        page.phoneEdit.setText("5567110");
        page.getCodeButton.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5567110"));
        page.codeEdit.setText(backend.store.smsCodes.get("5567110"));
        page.bindPhoneButton.performClick();
        waitFor(page::isFinishing);
        // On success the confirm screen returns to the account screen.
        assertEquals(AccountActivityOrange.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5567110", me.phone);
    }
}
