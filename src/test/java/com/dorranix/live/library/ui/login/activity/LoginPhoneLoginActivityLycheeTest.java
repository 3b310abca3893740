package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.signUp;
import static com.dorranix.live.TestApp.waitFor;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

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

    /** L6: the eye beside the password shows the typed password, and a second tap hides it again. */
    @Test
    public void eyeShowsThePassword() {
        ActivityController<LoginPhoneLoginActivityLychee> controller = Robolectric.buildActivity(LoginPhoneLoginActivityLychee.class).setup();
        eyeShows(controller.get().pswInput, controller.get().showPswIcon);
        controller.pause().stop().destroy();
    }

    /** Types a password into the masked input, taps the eye: shown; taps it again: masked. */
    public static void eyeShows(EditText input, View eye) {
        input.setText("pass4321");
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(eye);
        assertFalse(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(eye);
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
