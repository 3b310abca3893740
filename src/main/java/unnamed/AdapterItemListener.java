package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

/**
 * Taps on the guild page's online content creators (GuildAgencyV2Fragment). Kind 1 is the row's
 * "in room" button: it enters the room the creator is in. Kind 2 is the row itself: it opens the
 * creator's profile.
 */
public final class AdapterItemListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public final GuildAgencyV2Fragment host;
    public final int kind;

    public AdapterItemListener(GuildAgencyV2Fragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyDetailsInfoSeed.OnlineListDTO item = (FamilyDetailsInfoSeed.OnlineListDTO) adapter.getItem(position);
        if (item != null && item.getInRoomUid() > 0) {
            JumpRouter.openRoomByUid(host.requireContext(), item.getInRoomUid());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyDetailsInfoSeed.OnlineListDTO item = (FamilyDetailsInfoSeed.OnlineListDTO) adapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(host.requireContext(), UserInfoActivityApple.class);
            intent.putExtra("userId", item.getUid());
            host.startActivity(intent);
        }
    }
}
