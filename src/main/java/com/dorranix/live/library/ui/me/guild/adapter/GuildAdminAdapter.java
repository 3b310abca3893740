/*
 * Binds a guild manager row: the member's avatar image into iv_avatar and the nickname into
 * tv_nick.
 */
package com.dorranix.live.library.ui.me.guild.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;

import unnamed.ImageLoader;

/**
 * One of the guild's managers: avatar and nickname.
 */
public class GuildAdminAdapter extends BaseQuickAdapter<UnionMemberItemBeanSeed, BaseViewHolder> {
    public GuildAdminAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, UnionMemberItemBeanSeed item) {
        // A null item returns before anything is bound, so a recycled row keeps the avatar and
        // nickname it showed last.
        if (item == null) return;
        ImageView avatar = helper.getView(R.id.iv_avatar);
        ImageLoader.loadAvatarWithPlaceholder(mContext, item.getAvatar(), avatar, R.drawable.ic_default_avatar);
        helper.setText(R.id.tv_nick, item.getNick());
    }
}
