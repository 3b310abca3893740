/*
 * Checks a system notice card that carries a jump action. The notice is received from the same
 * sender id the test then opens. Its row must show the title and make the view-now strip visible,
 * and a tap on its content must start the bill activity on the page with index 1.
 */
package com.dorranix.live.ui.page.rc_room.message.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.ui.page.rc_room.message.RCSkipTxtMsgMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImTestSupport;

/** M22: a system notice card with an action ("view now") opens the page it names: coins received open the bill's income page. */
@RunWith(RobolectricTestRunner.class)
public class RcSkipTxtMsgCBNProviderTest extends ConversationCardScreens {

    @Test
    public void noticeActionOpensTheBill() throws Exception {
        ImTestSupport.signInConnected("5566902");
        // The jump is a nested JSON object, with the action type receiveBill and an empty
        // parameter, inside the notice body passed to RCSkipTxtMsgMessage.obtain.
        JSONObject jump = new JSONObject().put("jumpActionType", "receiveBill").put("jumpParam", "");
        String notice = new JSONObject().put("title", "Coins received").put("desc", "A friend sent you 100 coins").put("jump", jump).toString();
        Message message = Message.obtain("1025", Conversation.ConversationType.PRIVATE,
                RCSkipTxtMsgMessage.obtain(notice, System.currentTimeMillis(), "SkipTxtMsg", ""));
        message.setSenderUserId("1025");
        RongIMClient.getInstance().receiveMessage(message);

        openChat("1025");
        View card = ImTestSupport.messageRow(chat.get().conversationFragment, 0);
        assertEquals("Coins received", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_view_now).getVisibility());

        card.findViewById(R.id.rc_content).performClick();
        Intent opened = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(BillActivityApple.class.getName(), opened.getComponent().getClassName());
        // A default of -1 makes a missing pageIndex extra fail the check instead of passing by
        // chance.
        assertEquals(1, opened.getIntExtra("pageIndex", -1));
    }
}
