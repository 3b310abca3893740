package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CountryRepository;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.SignedInTest;

/** L4: a new user signs in with a phone number and the SMS code the backend sent. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationCodeLoginActivityLemonTest extends SignedInTest {

    @Test
    public void smsCodeSignsIn() throws Exception {
        // The app asks for the country list at start; the screen takes its main country from it.
        waitFor(() -> !CountryRepository.countries.isEmpty());
        PhoneVerificationCodeLoginActivityLemon screen =
                Robolectric.buildActivity(PhoneVerificationCodeLoginActivityLemon.class).setup().get();
        screen.etPhone.setText("5560009");
        screen.btnSendCode.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5560009"));
        screen.etVcCode.setText(backend.store.smsCodes.get("5560009"));
        screen.btnLogin.performClick();
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        waitFor(() -> backend.store.userByPhone("5560009") != null
                && backend.store.userByPhone("5560009") == backend.store.userByTicket(session.getTicket2()));
        assertEquals(backend.store.userByPhone("5560009").uid, session.getCurrentUid());
    }

    /** One digit typed into the phone field shows its clear button; a tap on it empties the field. */
    @Test
    public void oneDigitIsCleared() throws Exception {
        PhoneVerificationCodeLoginActivityLemon screen =
                Robolectric.buildActivity(PhoneVerificationCodeLoginActivityLemon.class).setup().get();
        screen.etPhone.requestFocus();
        screen.etPhone.setText("5");
        tap(screen.ivForgetPhone);
        assertEquals("", screen.etPhone.getText().toString());
    }
}
