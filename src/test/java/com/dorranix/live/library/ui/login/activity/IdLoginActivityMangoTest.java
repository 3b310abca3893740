package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static com.dorranix.live.TestApp.signUp;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/** L5: a user signs in with the short ID and the password chosen at sign-up; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class IdLoginActivityMangoTest extends BackendTest {

    @Test
    public void idAndPasswordSignIn() throws Exception {
        Store.User user = signUp("5560006", "abc123");
        IdLoginActivityMango screen = Robolectric.buildActivity(IdLoginActivityMango.class).setup().get();
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        screen.idInput.setText(String.valueOf(user.erbanNo));
        screen.passwordInput.setText("abc124");
        screen.loginButton.performClick();
        waitFor(() -> screen.getLoadingDialog().dialog == null);
        assertNotEquals(user.uid, session.getCurrentUid());

        screen.passwordInput.setText("abc123");
        screen.loginButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals(user.uid, session.getCurrentUid());
    }
}
