/*
 * Binds live rooms as grid cards: a square cover sized to half the screen, the room title, the
 * online count, the host's nick, a room-type label, a country flag, and user-type and ranking
 * icons. The cover and the small header both load the host's avatar. Tapping the card body hands
 * the room to NavigationClickListener kind 3.
 */
package com.dorranix.live.library.ui.home.adpater;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import java.util.LinkedHashMap;
import java.util.List;

import com.blankj.utilcode.util.ScreenUtils;
import unnamed.DisplayUtils;
import unnamed.HomeRoomInfo;
import unnamed.ImageLoader;
import unnamed.LiveViewBinder;
import unnamed.NavigationClickListener;

public class HomeHotBottomAdapter extends BaseQuickAdapter<HomeRoomInfo, BaseViewHolder> {


    public Context context;

    public HomeHotBottomAdapter(int layoutResId, @Nullable List<HomeRoomInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, HomeRoomInfo item) {
        ImageView imagePortrait = holder.getView(R.id.iv_room_img);
        // Two covers sit side by side: the screen width less 40dp, halved. On a 1080px screen
        // where 40dp is 120px, each cover is 480 by 480px.
        int size = (ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(40)) / 2;
        ViewGroup.LayoutParams layoutParams = imagePortrait.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        imagePortrait.setLayoutParams(layoutParams);
        ImageLoader.load(mContext, item.getAvatar(), imagePortrait, R.drawable.ic_default_avatar);
        holder.setText(R.id.tv_room_title, item.title + "");
        holder.setText(R.id.tv_room_count, item.getOnlineNumText().concat(""));
        holder.setText(R.id.tv_home_bottom_name, item.getNick());
        LinkedHashMap map = LiveViewBinder.colorCache;
        // The label's look is chosen from the room type inside LiveViewBinder.
        LiveViewBinder.bindLabelById(holder.getView(R.id.tv_room_type), item.getRoomType());
        ImageLoader.loadResourceDefault(mContext, R.drawable.jujube_ic_new_online,
                holder.getView(R.id.iv_online_anim));
        ImageLoader.loadAvatar(mContext, item.getAvatar(), holder.getView(R.id.iv_home_bottom_header), true);
        LiveViewBinder.bindCountryFlag(holder.getView(R.id.iv_home_item_country), null,
                item.getCountry());
        holder.getView(R.id.rl_room1).setOnClickListener(new NavigationClickListener(3, this, item));
        ImageView vipIcon = holder.getView(R.id.iv_user_type);
        ImageView rankIcon = holder.getView(R.id.iv_top_rank);
        LiveViewBinder.bindUserTypeIcon(vipIcon,
                item.getDefUser());
        String top1pic = item.getRankTag();
        // The ranking icon is chosen from the room's ranking together with its rank tag picture.
        LiveViewBinder.bindRoomIcon(rankIcon,
                item.getRanking(), top1pic);
    }

}
