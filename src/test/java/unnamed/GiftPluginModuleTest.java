package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** M6: the private chat's gift button opens the gift panel for the chat partner alone. */
@RunWith(RobolectricTestRunner.class)
public class GiftPluginModuleTest {

    private ActivityController<Activity> from;
    private ActivityController<RcConversationActivityFig> chat;
    private GiftPluginModule gifts;

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @After
    public void close() {
        if (gifts != null && gifts.giftDialog != null) {
            gifts.giftDialog.dismiss();
        }
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (from != null) {
            from.pause().stop().destroy();
        }
        ImTestSupport.signOut();
    }

    @Test
    public void giftButtonOpensThePanelForThePartner() throws Exception {
        Store store = BackendServer.shared().store;
        Store.User friend = store.newUser();
        Store.User me = ImTestSupport.signInConnected("5566905");
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);

        from = Robolectric.buildActivity(Activity.class).setup();
        ConversationLauncher.startConversation(from.get(), Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid));
        chat = Robolectric.buildActivity(RcConversationActivityFig.class, shadowOf(from.get()).getNextStartedActivity()).setup();
        waitFor(() -> chat.get().conversationFragment.actionCode == 200);
        PluginBoard board = chat.get().conversationFragment.getRongExtension().getPluginBoard();
        List<IPluginModule> modules = board.getPluginModules();
        int index = 0;
        while (!(modules.get(index) instanceof GiftPluginModule)) {
            index++;
        }
        gifts = (GiftPluginModule) modules.get(index);
        board.getChildAt(index).performClick();

        assertTrue(gifts.giftDialog.isShowing());
        assertEquals(friend.uid, gifts.giftDialog.uid);
        // To that one user, not to a room.
        assertTrue(gifts.giftDialog.ownerOnly);
    }
}
