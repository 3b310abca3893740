/*
 * Click listener for a chat room message that passes the message's chat room member to the
 * adapter's userClickListener. Both modes take the same path, and the call is skipped when either
 * the callback or the member is null.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;

public final class MessageMemberClickListener implements View.OnClickListener {
    public final int mode;
    public final RoomMessageAdapter adapter;
    public final ChatRoomMessageSeed seed;

    public MessageMemberClickListener(RoomMessageAdapter adapter, ChatRoomMessageSeed seed, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.seed = seed;
    }

    @Override
    public final void onClick(android.view.View v) {
        int m = mode;
        ChatRoomMessageSeed seed = this.seed;
        RoomMessageAdapter adapter = this.adapter;
        switch (m) {
            case 0: {
                IMChatRoomMemberSeed member = seed.getImChatRoomMember();
                // The callback is read from the adapter at click time, so a callback set on the
                // adapter after this listener was created is still used.
                MessageClickCallback cb = adapter.userClickListener;
                if (cb != null && member != null) {
                    cb.onMemberClick(member);
                    return;
                }
                break;
            }
            default: {
                IMChatRoomMemberSeed member = seed.getImChatRoomMember();
                MessageClickCallback cb = adapter.userClickListener;
                if (cb != null && member != null) {
                    cb.onMemberClick(member);
                }
                break;
            }
        }
    }
}
