/*
 * Binds a list of chat room members to item_room_invite_kiwi rows. Each row shows the member's
 * avatar and nick. Its invite button is hidden when RoomChatState reports the member's account on
 * a seat. A tap on the button goes to a ClickDispatcher8 of kind 15, which carries this adapter
 * and the row's member.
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
import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's online members on the invite screen (RoomRoomInviteActivityKiwi): avatar, nick and an
 * invite button (ClickDispatcher8 kind 15); members already on a seat show no button.
 */
public final class InviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation when set; otherwise each onCreateViewHolder takes an inflater from the
     * parent's context.
     */
    public LayoutInflater mInflater;
    public RoomRoomInviteActivityKiwi target;
    public ReloadListener callback;
    public Object listener;
    public List dataList = new ArrayList<>();
    public Disposable disposable;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = mInflater != null ? mInflater : LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_room_invite_kiwi, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // dataList is a raw List; an element that is not an IMChatRoomMemberSeed throws
        // ClassCastException here.
        IMChatRoomMemberSeed member = (IMChatRoomMemberSeed) dataList.get(position);
        View view = holder.itemView;
        ImageLoader.load(view.getContext(), member.getAvatar(), (ImageView) view.findViewById(R.id.iv_invite_avatar), R.drawable.ic_default_avatar);
        ((TextView) view.findViewById(R.id.tv_invite_nick)).setText(member.getNick());
        View invite = view.findViewById(R.id.tv_invite_button);
        // Both visibilities are set because rows are recycled; otherwise a reused row could keep
        // the previous member's button state.
        invite.setVisibility(RoomChatState.getInstance().containsSeatAccount(member.getAccount()) ? View.GONE : View.VISIBLE);
        invite.setOnClickListener(new ClickDispatcher8(15, this, member));
    }

    @Override
    public int getItemCount() {
        // A null dataList counts as empty.
        return dataList == null ? 0 : dataList.size();
    }
}
