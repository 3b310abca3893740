/*
 * Checks what launching the splash screen does to a signed-in session. The first test signs in,
 * records the ticket, launches, and waits for a new ticket that still maps to the same backend
 * user; it then expects the main screen to be started. The second test deletes the user's access
 * tokens from the backend before launch and waits until the session reports signed out.
 */
package com.dorranix.live.core.initial;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceLocator;
import unnamed.UserSession;

import static org.robolectric.Shadows.shadowOf;
import com.dorranix.live.SignedInTest;

/** S3: at launch a signed-in user's ticket is renewed with the access token; a 401 answer signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class InitPresenterTest extends SignedInTest {

    @Test
    public void launchRenewsTheTicket() throws Exception {
        Store.User user = signIn("5560001");
        UserSession session = ServiceLocator.get(UserSession.class);
        // Captured before launch, because the test can tell that renewal happened only from the
        // ticket changing.
        String oldTicket = session.getTicket2();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> !oldTicket.equals(session.getTicket2()));
        assertEquals(user, backend.store.userByTicket(session.getTicket2()));
        // Once the ticket is renewed, the splash screen hands over to the main screen.
        assertEquals(MainActivityApple.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void revokedAccessTokenSignsOut() throws Exception {
        Store.User user = signIn("5560002");
        // Drops every access token mapped to this uid, so the renewal that runs at launch is
        // refused.
        backend.store.accessTokens.values().removeIf(uid -> uid == user.uid);
        UserSession session = ServiceLocator.get(UserSession.class);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !session.isLoggedIn());
    }
}
