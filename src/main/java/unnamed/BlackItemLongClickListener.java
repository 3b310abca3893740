package unnamed;

import android.view.View;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.library.room.avroom.adapter.RoomRoomBlackAdapter;

/** A long press on a black list row asks to take that member off the list. */
public final class BlackItemLongClickListener implements View.OnLongClickListener {
    public final RoomRoomBlackAdapter adapter;
    public final IMChatRoomMemberSeed member;

    public BlackItemLongClickListener(RoomRoomBlackAdapter adapter, IMChatRoomMemberSeed member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.activity == null) {
            return false;
        }
        adapter.activity.confirmRemoveMember(member);
        return true;
    }
}
