package com.dorranix.live.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConversationSource;
import unnamed.RongImInitializer;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/** The session's own jobs: logout and kick-out (L13), the IM token (L14). */
@RunWith(RobolectricTestRunner.class)
public class AuthCoreImplTest extends BackendTest {

    @Test
    public void logoutEndsTheSessionOnBothSidesAndKickOutLocally() throws Exception {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        Store.User user = signIn("5562601");
        // The IM connection manager sends the server's logout; a running app has it (made when its IM
        // starts or it comes to the foreground), whichever test ran before.
        ServiceLocator.get(ConversationSource.class);
        // The settings screen's logout button calls logout().
        session.logout();
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getTicket2());
        waitFor(() -> !backend.store.accessTokens.containsValue(user.uid) && !backend.store.tickets.containsValue(user.uid));

        Store.User kicked = signIn("5562602");
        session.postKickLogout();
        assertFalse(session.isLoggedIn());
        // A kick comes from the server: the app sends no logout of its own.
        assertTrue(backend.store.tickets.containsValue(kicked.uid));
    }

    @Test
    public void imTokenIsFetchedAndKeptForTheAccount() throws Exception {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        Store.User user = signIn("5562611");
        session.reloadRongImToken();
        waitFor(() -> backend.store.imTokens.containsKey(user.uid)
                && backend.store.imTokens.get(user.uid).equals(session.getAccountInfo().readRongCloudToken(RongImInitializer.getAppKey())));
    }
}
