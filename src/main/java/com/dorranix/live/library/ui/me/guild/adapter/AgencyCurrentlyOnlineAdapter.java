package com.dorranix.live.library.ui.me.guild.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;

import unnamed.ImageLoader;

/**
 * The agency's members online now: avatar, nickname and public number, with the "in room" button
 * (ll_in_room) shown only for a member who is in a room. unionUid is the agency owner's uid.
 */
public class AgencyCurrentlyOnlineAdapter extends BaseQuickAdapter<FamilyDetailsInfoSeed.OnlineListDTO, BaseViewHolder> {
    public int unionUid;

    public AgencyCurrentlyOnlineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, FamilyDetailsInfoSeed.OnlineListDTO item) {
        if (item == null) return;
        ImageView avatar = helper.getView(R.id.iv_avatar);
        ImageLoader.loadAvatarWithPlaceholder(mContext, item.getAvatar(), avatar, R.drawable.ic_default_avatar);
        helper.setText(R.id.tv_nick, item.getNick())
                .setText(R.id.tv_user_id, "ID:" + item.getErbanNo())
                .addOnClickListener(R.id.ll_in_room);
        helper.getView(R.id.ll_in_room).setVisibility(item.getInRoomUid() > 0 ? View.VISIBLE : View.GONE);
    }
}
