package com.dorranix.live.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import com.dorranix.live.R;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConversationSource;
import unnamed.RongConnectionManager;
import unnamed.RongImInitializer;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.BackendTest;

/** The session's own jobs: logout and kick-out by the IM (L13), the IM token (L14). */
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
        // The IM reports a sign-in on another device to the listener that the IM connection manager registers.
        ((RongConnectionManager) ServiceLocator.get(ConversationSource.class)).connectionStatusListener
                .onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        waitFor(() -> !session.isLoggedIn());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.apple_you_have_been_kicked_offline), ShadowToast.getTextOfLatestToast());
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
