package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CountryRepository;
import com.dorranix.live.SignedInScreenTest;

/** E10: a new phone, proven by the SMS code sent to it, replaces my bound phone; the account screen comes back. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneNumberConfirmActivityGojiTest extends SignedInScreenTest<ModifyPhoneNumberConfirmActivityGoji> {

    @Test
    public void replacesBoundPhone() throws Exception {
        Store.User me = signIn("5567010");
        waitFor(() -> !CountryRepository.countries.isEmpty());
        ModifyPhoneNumberConfirmActivityGoji page = open(ModifyPhoneNumberConfirmActivityGoji.class, null);
        page.phoneEdit.setText("5567110");
        page.getCodeButton.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5567110"));
        page.codeEdit.setText(backend.store.smsCodes.get("5567110"));
        page.bindPhoneButton.performClick();
        waitFor(page::isFinishing);
        assertEquals(AccountActivityOrange.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5567110", me.phone);
    }
}
