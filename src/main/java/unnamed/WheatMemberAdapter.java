package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.ArrayList;

/**
 * The room's mic-queue member list: the members shown and the screen that shows an empty-state
 * message once the list runs empty. TypedDispatcher's room-event role keeps it in step.
 */
public abstract class WheatMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<IMChatRoomMemberSeed> memberList = new ArrayList<>();
    public BaseMvpActivity statusView;

    @Override
    public int getItemCount() {
        return this.memberList == null ? 0 : this.memberList.size();
    }
}
