/*
 * Click listener tied to a RoomMessageAdapter and a chat room member, created with an action code.
 * Each click reads the adapter's userClickListener at that moment. If that listener is set, the
 * member is passed on: codes 0, 1 and 2 call onUserClick, and any other code calls
 * onUserLongClick. When no listener is set, the click is ignored.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;

public final class MessageActionClickListener implements View.OnClickListener {
    /**
     * Chooses the callback: 0 to 2 report a click, while any other value, such as 3, reports a
     * long click.
     */
    public final int action;
    public final RoomMessageAdapter adapter;
    public final IMChatRoomMemberSeed member;

    public MessageActionClickListener(RoomMessageAdapter roomMessageAdapter, IMChatRoomMemberSeed iMChatRoomMemberSeed, int i) {
        this.action = i;
        this.adapter = roomMessageAdapter;
        this.member = iMChatRoomMemberSeed;
    }

    @Override
    public final void onClick(View v) {
        int id = this.action;
        IMChatRoomMemberSeed member = this.member;
        RoomMessageAdapter adapter = this.adapter;
        switch (id) {
            case 0:
                // The listener is fetched at click time, so one set on the adapter after this
                // object was created is still used.
                MessageClickCallback messageClickCallback = adapter.userClickListener;
                if (messageClickCallback != null) {
                    messageClickCallback.onUserClick(member);
                    return;
                }
                return;
            case 1:
                MessageClickCallback messageClickCallback2 = adapter.userClickListener;
                if (messageClickCallback2 != null) {
                    messageClickCallback2.onUserClick(member);
                    return;
                }
                return;
            case 2:
                MessageClickCallback messageClickCallback3 = adapter.userClickListener;
                if (messageClickCallback3 != null) {
                    messageClickCallback3.onUserClick(member);
                    return;
                }
                return;
            default:
                MessageClickCallback messageClickCallback4 = adapter.userClickListener;
                if (messageClickCallback4 != null) {
                    messageClickCallback4.onUserLongClick(member);
                    return;
                }
                return;
        }
    }
}
