/*
 * One click listener class shared by several controls on the VIP screen, with type choosing the
 * action. Type 0 closes the screen. Type 1 opens a private chat whose target id comes from app
 * config. Types 2 and 3 both open the send-to-friends flow, and any other type shows the renew
 * dialog. The activity reference is held for the listener's lifetime.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

import org.json.JSONObject;

public final class VipActivityClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final VipActivityApple activity;

    public VipActivityClickListener(VipActivityApple vipActivity, int i) {
        this.type = i;
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VipActivityApple vipActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VipActivityApple.none;
                vipActivity.finish();
                return;
            case 1:
                int i3 = VipActivityApple.none;
                // The current user id is read here, but only the configured id becomes the chat
                // target.
                UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
                long userId = userSession.getUserId();
                // Stays 0 when the config is null, lacks the key or fails to parse, so the chat
                // then targets id "0".
                long vip121MsgUid = 0L;
                try {
                    JSONObject configJson = ((ConfigLoader) ServiceLocator.get(ConfigLoader.class)).getConfigJson();
                    // Reads the key only after checking has(), so an absent key keeps the default
                    // rather than throwing.
                    if (configJson != null && configJson.has("vip121MsgUid")) {
                        vip121MsgUid = configJson.getLong("vip121MsgUid");
                    }
                } catch (Exception e) {
                    // an unreadable config keeps the default target id
                }
                String valueOf = String.valueOf(vip121MsgUid);
                String valueOf2 = String.valueOf(userId);
                valueOf.getClass();
                valueOf2.getClass();
                Conversation.ConversationType conversationType =
                        Conversation.ConversationType.PRIVATE;
                Intent intent = new Intent(vipActivity, RcConversationActivityFig.class);
                // The conversation type is sent as its enum name lowercased with Locale.ROOT,
                // giving "private" whatever the device locale.
                String name = conversationType != null ? conversationType.name() : null;
                intent.putExtra(
                        "ConversationType",
                        name != null ? name.toLowerCase(Locale.ROOT) : null);
                intent.putExtra("targetId", valueOf);
                // System emoji stay enabled in the opened conversation screen.
                intent.putExtra("disableSystemEmoji", false);
                vipActivity.startActivity(intent);
                return;
            case 2:
                int i4 = VipActivityApple.none;
                vipActivity.openSendFriends();
                return;
            case 3:
                // Types 2 and 3 run the same action.
                int i5 = VipActivityApple.none;
                vipActivity.openSendFriends();
                return;
            default:
                // Every type other than 0 to 3 falls through to the renew dialog.
                int i6 = VipActivityApple.none;
                vipActivity.showRenewDialog();
                return;
        }
    }
}
