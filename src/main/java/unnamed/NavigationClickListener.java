/*
 * Routes a row click to one of five actions chosen by kind, which is set once at construction.
 * Kinds 0 to 3 come from the three-argument constructor, which leaves context and attachment null.
 * The jewel-box constructor sets kind -1 and fills only those two fields. Each action casts item
 * or adapter to the type its kind expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.core.im.custom.bean.JewelBoxOPenMsgAttachment;
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.dorranix.live.library.ui.home.adpater.CreateRoomModeAdapter;

/**
 * Click on a list row, picked by kind: 0 selects a room mode (CreateRoomModeAdapter, the
 * row's holder), 1 opens a ranked user's profile (the row's FamilyRankingInfoSeed), 2 and 3 open
 * the row's room (HomeRoomInfo). The (attachment, activity) form opens the room of a jewel-box
 * banner.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;
    public final Context context;
    public final Object attachment;

    public NavigationClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.context = null;
        this.attachment = null;
    }

    public NavigationClickListener(JewelBoxOPenMsgAttachment attachment, Activity activity) {
        this.kind = -1;
        this.adapter = null;
        this.item = null;
        this.context = activity;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case -1:
                // Room type 2 and skin 0 are fixed here, while kinds 2 and 3 take the mic type and
                // skin from the room itself.
                JumpRouter.openRoomByType(context, ((JewelBoxOPenMsgAttachment) attachment).getRoomUid(), 2, 0);
                return;
            case 0: {
                CreateRoomModeAdapter modeAdapter = (CreateRoomModeAdapter) adapter;
                // Stores the row's current adapter position and then redraws every row so the
                // selection moves. The position can be NO_POSITION (-1) when the row is no longer
                // bound.
                modeAdapter.selectedPosition = ((BaseViewHolder) item).getBindingAdapterPosition();
                modeAdapter.notifyDataSetChanged();
                return;
            }
            case 1:
                LayoutUtils.openUserInfo(v.getContext(), ((FamilyRankingInfoSeed) item).getUid());
                return;
            case 2:
            case 3: {
                HomeRoomInfo room = (HomeRoomInfo) item;
                JumpRouter.openRoomByType(v.getContext(), room.getUid(), room.getMicType(), room.getRoomMicSkinId());
                return;
            }
            // Any other kind does nothing, so a three-argument value outside 0 to 3 gives a dead
            // click.
            default:
                return;
        }
    }
}
