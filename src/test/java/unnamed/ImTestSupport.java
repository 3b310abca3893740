package unnamed;

import static com.dorranix.live.TestApp.waitFor;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import backend.Store;

import com.dorranix.live.TestApp;

/** Signs a user in and connects the IM as the sign-in screen does once the user accepted the terms. */
public final class ImTestSupport {

    private ImTestSupport() {
    }

    public static Store.User signInConnected(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("isLoginChecked", Context.MODE_PRIVATE).edit().putBoolean("isLoginChecked", true).commit();
        Store.User user = TestApp.signIn(phone);
        RongImInitializer.init(app, false);
        ConversationSource im = (ConversationSource) ServiceLocator.get(ConversationSource.class);
        im.connect();
        waitFor(() -> im.isConnected() && im.getConnectedSessionId() != 0L);
        return user;
    }

    /** Signs out as the settings screen does; the IM logs out with the account. */
    public static void signOut() {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        session.logout();
        waitFor(() -> !session.isLoggedIn());
    }
}
