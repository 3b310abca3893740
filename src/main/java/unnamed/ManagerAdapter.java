/*
 * Shows the room's managers, one row per IMChatRoomMemberSeed in dataList, with avatar, nick and a
 * remove button. A remove tap reads the current room from RoomChatState and asks the target
 * activity's RoomManagerPresenter to remove the member, passing the room id, the signed-in user's
 * id and the member's account.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.room.presenter.RoomManagerPresenter;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's managers (RoomRoomManagerListActivityFig): avatar, nick and a remove button that asks
 * the presenter to take the manager off; RoomManagerRemoveCallback then drops the row.
 */
public final class ManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before any remove tap; its presenter is cast to RoomManagerPresenter.
     */
    public RoomRoomManagerListActivityFig target;
    public ReloadListener callback;
    /**
     * Each element is cast to IMChatRoomMemberSeed when bound.
     */
    public List dataList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_manager_fig, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IMChatRoomMemberSeed member = (IMChatRoomMemberSeed) dataList.get(position);
        View view = holder.itemView;
        ImageLoader.load(view.getContext(), member.getAvatar(), (ImageView) view.findViewById(R.id.iv_manager_avatar), R.drawable.ic_default_avatar);
        ((TextView) view.findViewById(R.id.tv_manager_nick)).setText(member.getNick());
        view.findViewById(R.id.tv_manager_remove).setOnClickListener(v -> {
            RoomInfo room = RoomChatState.getInstance().currentRoom;
            // With no current room, the tap does nothing.
            if (room != null) {
                // The caller's own user id, read from the UserSession service, is sent as the
                // second argument.
                String self = String.valueOf(ServiceLocator.get(UserSession.class).getUserId());
                ((RoomManagerPresenter) target.getPresenter()).removeManager(String.valueOf(room.getRoomId()), self, member.getAccount());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return dataList == null ? 0 : dataList.size();
    }
}
