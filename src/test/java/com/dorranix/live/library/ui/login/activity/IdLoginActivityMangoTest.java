package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signUp;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;

import backend.Store;

import com.dorranix.live.library.ui.me.wallet.activity.SetPasswordActivityPear;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/** L5: a user signs in with the short ID and the password chosen at sign-up; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class IdLoginActivityMangoTest extends BackendTest {

    @Test
    public void idAndPasswordSignIn() throws Exception {
        Store.User user = signUp("5560006", "abc123");
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        assertFalse(signsIn(user, "abc124"));
        assertNotEquals(user.uid, session.getCurrentUid());
        assertTrue(signsIn(user, "abc123"));
        assertEquals(user.uid, session.getCurrentUid());
    }

    /** E11/L5: a password changed on the password screen (sent as typed) signs in; the old one no longer does. */
    @Test
    public void changedPasswordSignsIn() throws Exception {
        Store.User user = signUp("5569007", "abc123");
        assertTrue(signsIn(user, "abc123"));
        SetPasswordActivityPear change = Robolectric.buildActivity(SetPasswordActivityPear.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivityPear.class).putExtra("isSetPassWord", true)).setup().get();
        change.oldPasswordInput.setText("abc123");
        change.newPasswordInput.setText("abc789");
        change.confirmPasswordInput.setText("abc789");
        change.saveButton.performClick();
        waitFor(change::isFinishing);
        assertFalse(signsIn(user, "abc123"));
        assertTrue(signsIn(user, "abc789"));
    }

    /** Types the user's short ID and the password on the ID login screen and taps login: whether it signed in. */
    public static boolean signsIn(Store.User user, String password) {
        IdLoginActivityMango screen = Robolectric.buildActivity(IdLoginActivityMango.class).setup().get();
        screen.idInput.setText(String.valueOf(user.erbanNo));
        screen.passwordInput.setText(password);
        screen.loginButton.performClick();
        waitFor(() -> screen.getLoadingDialog().dialog == null);
        return screen.isFinishing();
    }

    /** L5: the eye beside the password shows it, and hides it again. */
    @Test
    public void eyeShowsThePassword() {
        ActivityController<IdLoginActivityMango> controller = Robolectric.buildActivity(IdLoginActivityMango.class).setup();
        LoginPhoneLoginActivityLycheeTest.eyeShows(controller.get().passwordInput, controller.get().showPasswordIcon);
        controller.pause().stop().destroy();
    }
}
