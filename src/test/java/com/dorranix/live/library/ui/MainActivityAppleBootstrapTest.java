package com.dorranix.live.library.ui;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.SignedInTest;

/** S14: once the signed-in user's profile arrives, the main screen reports the user online and runs its post-login requests. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAppleBootstrapTest extends SignedInTest {

    @Test
    public void loginSuccessReportsOnline() throws Exception {
        Store.User user = signIn("5561901");
        user.nick = "Mira";
        user.avatar = backend.baseUrl() + "/bucket/avatar.png";
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        waitFor(() -> main.loginSuccessHandled && user.onlineStatus == 1);
    }
}
