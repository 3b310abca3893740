/*
 * Click handler bound to one friend and one action type. Type 0 opens a private conversation with
 * the user through ConversationLauncher, and every other type opens the user's profile through
 * LayoutUtils.openUserInfo. Both paths use the adapter's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorranix.live.library.ui.message.adapter.FriendListAdapter;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import io.rong.imlib.model.Conversation;

public final class FriendActionClickListener implements View.OnClickListener {
    public final FriendListAdapter adapter;
    public final UserModelRspSeed user;
    public final int actionType;

    public FriendActionClickListener(FriendListAdapter adapter, UserModelRspSeed user, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 leads to chat. Any other value, including a negative one, falls to the profile
        // branch.
        switch (this.actionType) {
            case 0:
                FriendListAdapter friendListAdapter = this.adapter;
                UserModelRspSeed user = this.user;
                // This uid gets no private conversation
                if (90000000L != user.getUid()) {
                    // The conversation target is the uid as a decimal string, so uid 123456 gives
                    // "123456".
                    ConversationLauncher.startConversation(friendListAdapter.context, Conversation.ConversationType.PRIVATE, String.valueOf(user.getUid()));
                    return;
                }
                return;
            default:
                FriendListAdapter friendListAdapterPear2 = this.adapter;
                UserModelRspSeed user2 = this.user;
                Context context = friendListAdapterPear2.context;
                long uid = user2.getUid();
                int defaultIndex = UserInfoActivityApple.DEFAULT_INDEX;
                // The profile opens for the uid alone, with no index or conversation type passed.
                LayoutUtils.openUserInfo(context, uid);
                return;
        }
    }
}
