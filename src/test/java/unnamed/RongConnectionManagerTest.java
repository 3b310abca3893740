package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dorranix.live.SignedInTest;

/**
 * S20: after sign-in the IM connects with the backend's IM token, as the login screen starts it;
 * logging out tears the connection down and signs the session out at the backend (/acc/logout).
 */
@RunWith(RobolectricTestRunner.class)
public class RongConnectionManagerTest extends SignedInTest {

    @Test
    public void imConnectsAndLogoutSignsOutAtTheBackend() throws Exception {
        Store.User user = signIn("5560022");
        Application app = RuntimeEnvironment.getApplication();
        // The user agreed to the terms on the login screen, which then starts the IM.
        app.getSharedPreferences("isLoginChecked", 0).edit().putBoolean("isLoginChecked", true).commit();
        RongImInitializer.init(app, false);
        ConversationSource im = ServiceLocator.get(ConversationSource.class);
        im.connect();
        waitFor(im::isConnected);

        ServiceLocator.get(UserSession.class).logout();
        waitFor(() -> !backend.store.tickets.containsValue(user.uid) && !backend.store.accessTokens.containsValue(user.uid));
        assertFalse(im.isConnected());
    }
}
