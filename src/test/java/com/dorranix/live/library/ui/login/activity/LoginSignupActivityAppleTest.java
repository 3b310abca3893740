package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static com.dorranix.live.TestApp.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CountryRepository;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/** L7: sign up with phone, SMS code and password, then the screen logs the new account in. */
@RunWith(RobolectricTestRunner.class)
public class LoginSignupActivityAppleTest extends BackendTest {

    @Test
    public void signUpThenLogIn() throws Exception {
        waitFor(() -> !CountryRepository.countries.isEmpty());
        ActivityController<LoginSignupActivityApple> controller = Robolectric.buildActivity(LoginSignupActivityApple.class).setup();
        LoginSignupActivityApple screen = controller.get();
        screen.etPhone.setText("5560008");
        screen.tvGetCode.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("5560008"));
        screen.etAuthCode.setText(backend.store.smsCodes.get("5560008"));
        // A password of digits only is refused before anything is sent.
        screen.etPw.setText("123456");
        screen.etPw2.setText("123456");
        screen.tvLogin.performClick();
        assertNull(backend.store.userByPhone("5560008"));

        screen.etPw.setText("abc123");
        screen.etPw2.setText("abc123");
        screen.tvLogin.performClick();
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        waitFor(() -> backend.store.userByPhone("5560008") != null
                && backend.store.userByPhone("5560008") == backend.store.userByTicket(session.getTicket2()));
        assertTrue(screen.isFinishing());
        // Destroyed, the screen stops taking sign-up events (the session's listeners outlive a test).
        controller.pause().stop().destroy();
    }
}
