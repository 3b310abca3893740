package com.dorranix.live.ui.page.rc_room.message.provider;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.message.RCInviteBdMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImTestSupport;

/** M20: the invited user agrees to a BD's invitation from the card in the system chat. */
@RunWith(RobolectricTestRunner.class)
public class RcInviteBdProviderTest extends ConversationCardScreens {

    @Test
    public void agreeAnswersTheInvitation() throws Exception {
        Store store = BackendServer.shared().store;
        Store.User bd = store.newUser();
        bd.nick = "Agent";
        Store.User me = ImTestSupport.signInConnected("5566701");
        // The card answers for the signed-in user's profile, which the main screen loads after sign-in (a complete one).
        loadProfile(me, "Invitee");
        // The BD's invitation, as the invite endpoint stores it; the server's card reaches the user in the system chat.
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("id", store.list("bdInvites").size() + 1L);
        invite.put("inviterUid", bd.uid);
        invite.put("uid", me.uid);
        store.list("bdInvites").add(invite);
        JSONObject card = new JSONObject().put("inviteId", invite.get("id")).put("bdUid", bd.uid).put("bdNick", bd.nick)
                .put("bdAvatar", "").put("bdErbanNo", bd.erbanNo).put("invitedUid", me.uid);
        Message message = Message.obtain("1025", Conversation.ConversationType.PRIVATE,
                RCInviteBdMessage.obtain(card.toString(), System.currentTimeMillis(), "InviteBd", ""));
        message.setSenderUserId("1025");
        RongIMClient.getInstance().receiveMessage(message);

        openChat("1025");
        TextView agree = ImTestSupport.messageRow(chat.get().conversationFragment, 0).findViewById(R.id.btn_agree);
        String label = chat.get().getString(R.string.bd_agree);
        assertEquals(label, agree.getText().toString());

        agree.performClick();
        // The card shows nothing more on success; the answer is the invitation's.
        waitFor(() -> invite.get("status") != null);
        assertEquals(2, invite.get("status"));
    }
}
