package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import backend.Store;

import com.dorranix.live.TestApp;

import io.rong.imkit.conversation.ConversationFragment;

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

    /** The chat's message row at position, as the chat screen lays it out. */
    public static View messageRow(ConversationFragment chat, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return findList(chat.getView()).findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs out as the settings screen does; the IM logs out with the account. */
    public static void signOut() {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        session.logout();
        waitFor(() -> !session.isLoggedIn());
    }
}
