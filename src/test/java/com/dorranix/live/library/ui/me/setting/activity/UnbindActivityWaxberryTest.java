/*
 * Tests unlinking Google: on the account screen, the linked Google row opens the unlink screen,
 * and its button starts phone validation. Instead of running the validation screen, the test
 * issues a real SMS code and delivers the validation result straight to onActivityResult. The link
 * is gone once the user's thirdKey is empty.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceLocator;
import unnamed.UserInfoProvider;
import com.dorranix.live.SignedInScreenTest;

/**
 * E13: the account screen's linked Google row opens the unlink screen; once the bound phone's SMS
 * code is validated, the Google account is unlinked.
 */
@RunWith(RobolectricTestRunner.class)
public class UnbindActivityWaxberryTest extends SignedInScreenTest<UnbindActivityWaxberry> {

    @Test
    public void unlinksGoogleAfterPhoneValidation() throws Exception {
        Store.User me = signIn("5567013");
        me.countryCode = "US";
        me.thirdKey = "1:google-5567013";
        me.nick = "Linked Nick";
        // The account screen is opened without waiting for the country list first.
        AccountActivityOrange account = open(AccountActivityOrange.class, null);
        // The row shows as linked only once the store's thirdKey and nick have reached the screen.
        waitFor(() -> account.bindPhoneBean != null && "Linked Nick".contentEquals(account.googleStatus.getText()));
        account.googleLayout.performClick();
        // With a link present, the Google row opens the unlink screen instead of starting a new
        // link.
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(UnbindActivityWaxberry.class.getName(), open.getComponent().getClassName());

        UnbindActivityWaxberry page = open(UnbindActivityWaxberry.class, open);
        page.findViewById(com.dorranix.live.R.id.tv_unbind).performClick();
        // The validation intent carries the bound phone, which is reused as the result's phone.
        Intent validate = shadowOf(page).getNextStartedActivity();
        assertEquals(ValidateActivityCherry.class.getName(), validate.getComponent().getClassName());
        // The validation screen hands back the bound phone and the SMS code sent to it.
        ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).sendSmsCode("5567013", 3, "1");
        waitFor(() -> backend.store.smsCodes.containsKey("5567013"));
        // The test delivers the result directly with RESULT_OK, a phone and a fresh code. The
        // unlink then depends on the backend accepting that code.
        page.onActivityResult(444444, Activity.RESULT_OK, new Intent().putExtra("from", "FaceBook")
                .putExtra("phone", validate.getStringExtra("phone")).putExtra("smsCode", backend.store.smsCodes.get("5567013")));
        waitFor(page::isFinishing);
        // An empty thirdKey means the Google link was removed.
        assertEquals("", me.thirdKey);
    }
}
