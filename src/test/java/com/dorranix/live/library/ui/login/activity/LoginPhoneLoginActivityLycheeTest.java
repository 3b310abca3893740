package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static com.dorranix.live.TestApp.signUp;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/** L6: a registered user signs in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneLoginActivityLycheeTest extends BackendTest {

    @Test
    public void phoneAndPasswordSignIn() throws Exception {
        Store.User user = signUp("5560007", "pass4321");
        ActivityController<LoginPhoneLoginActivityLychee> controller = Robolectric.buildActivity(LoginPhoneLoginActivityLychee.class).setup();
        LoginPhoneLoginActivityLychee screen = controller.get();
        screen.phoneInput.setText("5560007");
        screen.pswInput.setText("pass4321");
        screen.loginBtn.performClick();
        waitFor(screen::isFinishing);
        assertEquals(user.uid, ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
        // Destroyed as the finished screen would be: it stops asking for the profile of each later login.
        controller.pause().stop().destroy();
    }
}
