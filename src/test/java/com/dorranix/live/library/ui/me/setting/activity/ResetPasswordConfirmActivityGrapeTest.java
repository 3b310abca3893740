/*
 * Tests the new-password screen on its own: the test issues an SMS code for the bound phone and
 * passes the phone and code in the intent, as the account screen does. After confirming, the
 * user's stored password changes and the account screen is started.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;
import unnamed.UserInfoProvider;
import com.dorranix.live.SignedInScreenTest;

/**
 * E11: after the bound phone's SMS code is validated (the account screen hands on phone and code),
 * the new password is set for my account.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordConfirmActivityGrapeTest extends SignedInScreenTest<ResetPasswordConfirmActivityGrape> {

    @Test
    public void setsNewPassword() throws Exception {
        Store.User me = signIn("5567011");
        ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).sendSmsCode("5567011", 3, "1");
        waitFor(() -> backend.store.smsCodes.containsKey("5567011"));
        // The extras "phone" and "smsCode" are the screen's only inputs here.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordConfirmActivityGrape.class)
                .putExtra("phone", "5567011").putExtra("smsCode", backend.store.smsCodes.get("5567011"));
        ResetPasswordConfirmActivityGrape page = open(ResetPasswordConfirmActivityGrape.class, open);
        page.newPasswordEdit.setText("new-secret");
        page.confirmButton.performClick();
        waitFor(page::isFinishing);
        // On success the screen finishes and starts the account screen.
        assertEquals(AccountActivityOrange.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The password is read from the store's user object to confirm the backend saved it.
        assertEquals("new-secret", me.password);
    }
}
