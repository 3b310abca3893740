/*
 * Checks the gift button in a private chat. Tapping it opens a gift panel aimed at the chat
 * partner alone. A privilege-tab gift sent from it is paid in points, is recorded without a room
 * and appears as a message in the chat. tapGiftButton sets up mutual follows, starts the
 * conversation from a bare activity, waits for the chat to load and clicks the gift plugin. It
 * keeps the controllers and the plugin in fields so that close can tear them down after each test.
 */
package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** M6: the private chat's gift button opens the gift panel for the chat partner alone; G5: a personal gift from it. */
@RunWith(RobolectricTestRunner.class)
public class GiftPluginModuleTest extends ImSignedInTest {

    /**
     * This bare activity only launches the conversation, whose intent becomes the chat activity.
     */
    private ActivityController<Activity> from;
    private ActivityController<RcConversationActivityFig> chat;
    /**
     * This is the gift plugin found on the chat's plugin board, kept so that its dialog can be
     * read and dismissed.
     */
    private GiftPluginModule gifts;

    @BeforeClass
    public static void backend() throws Exception {
        GiftPanelTest.start();
    }

    @After
    public void close() {
        // Every step is guarded by a null check, because a test can fail before the dialog or the
        // activities exist. The dialog is dismissed first, then the chat and then the launching
        // activity are torn down.
        if (gifts != null && gifts.giftDialog != null) {
            gifts.giftDialog.dismiss();
        }
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (from != null) {
            from.pause().stop().destroy();
        }
    }

    @Test
    public void giftButtonOpensThePanelForThePartner() throws Exception {
        Store.User friend = backend.store.newUser();
        tapGiftButton(ImTestSupport.signInConnected("5566905"), friend);

        assertTrue(gifts.giftDialog.isShowing());
        // The panel's target uid is the friend's.
        assertEquals(friend.uid, gifts.giftDialog.uid);
        // To that one user, not to a room.
        assertTrue(gifts.giftDialog.ownerOnly);
    }

    /**
     * G5: a gift of the privilege tab sent from the private chat is paid with points (the wallet
     * core's too), goes to the partner alone and shows in the chat.
     */
    @Test
    public void aPrivilegeGiftIsPaidWithPointsAndShownInTheChat() throws Exception {
        Store store = backend.store;
        Store.User friend = store.newUser();
        Store.User me = ImTestSupport.signInConnected("5595001");
        // With 25 points, the asserted balance of 15 means the Star costs 10 points.
        me.mcoins = 25;
        // The gold balance is noted before sending so the test can show that the gift took no
        // gold.
        double gold = me.gold;
        GiftPanelTest.loadGiftConfig();
        // As the main screen does: the wallet core loads the points.
        WalletView wallet = ServiceLocator.get(WalletView.class);
        wallet.showLoading();
        // The wallet core's presenter must exist before the send, because the point balance is
        // read from it later.
        waitFor(() -> wallet.getPresenter() != null);
        tapGiftButton(me, friend);
        GiftPanelTest.giftOn(gifts.giftDialog, GiftCategory.PRIVILEGE, "Star").performClick();
        // The send button is clicked only after the chosen gift enables it.
        waitFor(() -> gifts.giftDialog.sendButton.isEnabled());
        gifts.giftDialog.sendButton.performClick();

        // The wallet core takes off the points that the answer names.
        waitFor(() -> wallet.getPresenter().getMcoinNum() == 15);
        assertEquals(15, me.mcoins);
        // A matching sent-gift row must name the sender, the friend as target and a room uid of 0.
        assertTrue(store.listOrEmpty("giftsSent").stream().anyMatch(item -> ((Number) ((Map<?, ?>) item).get("uid")).longValue() == me.uid
                && ((Number) ((Map<?, ?>) item).get("targetUid")).longValue() == friend.uid
                && ((Number) ((Map<?, ?>) item).get("giftId")).intValue() == 11
                && ((Number) ((Map<?, ?>) item).get("roomUid")).longValue() == 0));
        assertEquals(gold, me.gold, 0.0);
        // The first RecyclerView found in the conversation fragment's view is the message list,
        // which should gain exactly one row.
        RecyclerView list = (RecyclerView) GiftPanelTest.find(chat.get().conversationFragment.getView(), view -> view instanceof RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = ImTestSupport.messageRow(chat.get().conversationFragment, 0);
        // The row's gift name is built from the same string resource and the gift's name "Star".
        assertEquals(chat.get().getString(R.string.papaya_msg_view_holder_gift_name, "Star"), ((TextView) row.findViewById(R.id.gift_name)).getText().toString());
        assertEquals("X1", ((TextView) row.findViewById(R.id.gift_number)).getText().toString());
    }

    /** Opens the private chat with the friend (following each other) and taps its gift button. */
    private void tapGiftButton(Store.User me, Store.User friend) throws Exception {
        Store store = backend.store;
        // Both follow lists are set before the chat opens.
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);

        from = Robolectric.buildActivity(Activity.class).setup();
        ConversationLauncher.startConversation(from.get(), Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid));
        // The chat activity is built from the intent that the launching activity just started.
        chat = Robolectric.buildActivity(RcConversationActivityFig.class, shadowOf(from.get()).getNextStartedActivity()).setup();
        // An action code of 200 marks the conversation as loaded, so the extension's plugin board
        // is ready.
        waitFor(() -> chat.get().conversationFragment.actionCode == 200);
        PluginBoard board = chat.get().conversationFragment.getRongExtension().getPluginBoard();
        List<IPluginModule> modules = board.getPluginModules();
        // This is a linear search for the gift module. With no such module, get runs past the end
        // and throws.
        int index = 0;
        while (!(modules.get(index) instanceof GiftPluginModule)) {
            index++;
        }
        gifts = (GiftPluginModule) modules.get(index);
        // Board child index is assumed to match module index, so the click lands on the gift
        // button.
        board.getChildAt(index).performClick();
    }
}
