package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import io.rong.imkit.conversationlist.model.BaseUiConversation;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** M1: the Messages tab lists the signed-in user's conversations, with the last message and its unread count. */
@RunWith(RobolectricTestRunner.class)
public class MsgBlackberryFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void incomingMessageShowsInTheMessagesTab() throws Exception {
        ImTestSupport.signInConnected("5560021");
        Store.User friend = BackendServer.shared().store.newUser();
        ActivityController<MainActivityApple> screen = Robolectric.buildActivity(MainActivityApple.class).create().start().resume();
        MainActivityApple main = screen.get();
        main.switchTab(2);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("RongCloudMsgListFragmentWaxberry") != null);
        Fragment container = main.getSupportFragmentManager().findFragmentByTag("RongCloudMsgListFragmentWaxberry");
        waitFor(() -> container.getChildFragmentManager().findFragmentById(R.id.fl_rc_msg_list_container) != null);
        MsgBlackberryFragment list = (MsgBlackberryFragment)
                container.getChildFragmentManager().findFragmentById(R.id.fl_rc_msg_list_container);

        Message incoming = Message.obtain(String.valueOf(friend.uid), Conversation.ConversationType.PRIVATE, TextMessage.obtain("hello"));
        incoming.setSenderUserId(String.valueOf(friend.uid));
        RongIMClient.getInstance().receiveMessage(incoming);
        // The list queries the conversations again half a second after a message arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        waitFor(() -> !list.msgAdapterBlackberry.getData().isEmpty());
        BaseUiConversation row = list.msgAdapterBlackberry.getData().get(0);
        assertEquals(String.valueOf(friend.uid), row.mCore.getTargetId());
        assertEquals(1, row.mCore.getUnreadMessageCount());
        screen.pause().stop().destroy();
        ImTestSupport.signOut();
    }
}
