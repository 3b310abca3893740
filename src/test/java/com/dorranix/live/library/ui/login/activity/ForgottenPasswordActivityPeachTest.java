/*
 * Robolectric tests for password reset against the test backend. One test registers a phone user
 * and resets the password with the SMS code the backend stored. It then signs in with the new
 * password through the user session. The other test runs the shared eye-toggle helper over the one
 * password input of the forgotten-password screen, then over both inputs of the reset screen.
 */
package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertFalse;
import static com.dorranix.live.TestApp.signUp;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CountryRepository;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/** L8: a forgotten password is reset with an SMS code, and the new one signs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPasswordActivityPeachTest extends BackendTest {

    @Test
    public void resetWithSmsCode() throws Exception {
        waitFor(() -> !CountryRepository.countries.isEmpty());
        Store.User user = signUp("5560005", "old1234");
        // The old value is kept before the reset, because the backend changes this same User
        // object in place.
        String oldPassword = user.password;
        ForgottenPasswordActivityPeach screen = Robolectric.buildActivity(ForgottenPasswordActivityPeach.class).setup().get();
        screen.phoneInput.setText("5560005");
        screen.sendCodeButton.performClick();
        // The code is read from the backend's store instead of from a real SMS, once the send
        // request has arrived there.
        waitFor(() -> backend.store.smsCodes.containsKey("5560005"));
        screen.verifyCodeInput.setText(backend.store.smsCodes.get("5560005"));
        screen.passwordInput.setText("new1234");
        screen.confirmButton.performClick();
        waitFor(screen::isFinishing);

        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        // This fails if the backend did not store a new password for the account.
        assertFalse(oldPassword.equals(user.password));
        session.loginWithPassword("5560005", "new1234", "");
        // The sign-in counts as done only when the session's ticket maps to this same User object
        // (an identity check).
        waitFor(() -> backend.store.userByTicket(session.getTicket2()) == user);
    }

    /** L8: on both reset screens the eye beside a new password shows it, and hides it again. */
    @Test
    public void eyesShowThePasswords() {
        ActivityController<ForgottenPasswordActivityPeach> screen = Robolectric.buildActivity(ForgottenPasswordActivityPeach.class).setup();
        // The helper types a password and checks that it is masked. It then taps the eye twice,
        // expecting it shown and then masked again.
        LoginPhoneLoginActivityLycheeTest.eyeShows(screen.get().passwordInput, screen.get().showPasswordIcon);
        screen.pause().stop().destroy();
        ActivityController<LoginForgetPswActivityLychee> reset = Robolectric.buildActivity(LoginForgetPswActivityLychee.class).setup();
        LoginPhoneLoginActivityLycheeTest.eyeShows(reset.get().binding.pwdInput, reset.get().binding.showPswIcon);
        // The confirm field has its own eye, so it is checked separately.
        LoginPhoneLoginActivityLycheeTest.eyeShows(reset.get().binding.pwd2Input, reset.get().binding.showConfirmPswIcon);
        reset.pause().stop().destroy();
    }
}
