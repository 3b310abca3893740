/*
 * Fills one home-list row from a HomeRoomInfo: country flag, online animation, title, online
 * count, notice, union name and avatar, then picks a single activity badge. The badges are checked
 * in a fixed priority of turntable, PK, ludo and treasure box, and only the first match is shown.
 * Every branch sets each badge's visibility explicitly, because RecyclerView reuses row views and
 * a badge left visible by an earlier room would otherwise stay on screen.
 */
package com.dorranix.live.ui.page.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import java.util.List;

import unnamed.HomeRoomInfo;
import unnamed.ImageLoader;
import unnamed.LiveViewBinder;

/**
 * 房间列表适配器
 */
public class RoomListAdapterLemon extends BaseQuickAdapter {
    public RoomListAdapterLemon(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        // The adapter is untyped, so every element of the data list must be a HomeRoomInfo or this
        // cast throws ClassCastException.
        HomeRoomInfo item = (HomeRoomInfo) o;
        ImageView ivHomeItemCountry = helper.getView(R.id.iv_home_item_country);
        LiveViewBinder.bindCountryFlag(ivHomeItemCountry, null, item.getCountryCode());
        // 设置在线动画
        ImageView ivOnlineAnim = helper.getView(R.id.iv_online_anim);
        ImageLoader.loadResourceDefault(ivOnlineAnim.getContext(), R.drawable.jujube_ic_new_online, ivOnlineAnim);
        TextView tvRoomTitle = helper.getView(R.id.tv_room_title);
        tvRoomTitle.setText(item.title);
        TextView tvRoomCount = helper.getView(R.id.tv_room_count);
        tvRoomCount.setText(item.getOnlineNumText());
        TextView tvRoomAnnouncement = helper.getView(R.id.tv_room_announcement);
        tvRoomAnnouncement.setText(item.getRoomNotice());
        TextView tvUnionName = helper.getView(R.id.tv_union_name);
        // A null or empty union name hides the label. The text is still set afterwards, so a
        // recycled row never keeps the previous room's name.
        if (TextUtils.isEmpty(item.getUnionName())) {
            tvUnionName.setVisibility(View.GONE);
        } else {
            tvUnionName.setVisibility(View.VISIBLE);
        }
        tvUnionName.setText(item.getUnionName());
        ImageView imageView = helper.getView(R.id.iv_room_img);
        ImageLoader.loadAvatarWithPlaceholder(mContext, item.getAvatar(), imageView, R.drawable.ic_default_avatar);
        ImageView ivTurntableFirst = helper.getView(R.id.iv_turntable_first);
        ImageView ivPk = helper.getView(R.id.iv_pk);
        ImageView ivLiveGame = helper.getView(R.id.iv_live_game);
        ImageView jewelBox = helper.getView(R.id.jewel_box);
        // Only a status of exactly 1 counts here; any other value falls through to the PK check.
        if (item.getTurnplateStatus() == 1) {
            ivTurntableFirst.setVisibility(View.VISIBLE);
            ivPk.setVisibility(View.GONE);
            ivLiveGame.setVisibility(View.GONE);
            jewelBox.setVisibility(View.GONE);
        } else {
            ivTurntableFirst.setVisibility(View.GONE);
            if (item.isPk()) {
                ivPk.setVisibility(View.VISIBLE);
                ivLiveGame.setVisibility(View.GONE);
                jewelBox.setVisibility(View.GONE);
            } else {
                ivPk.setVisibility(View.GONE);
                if (item.isLudo()) {
                    ivLiveGame.setVisibility(View.VISIBLE);
                    jewelBox.setVisibility(View.GONE);
                } else {
                    ivLiveGame.setVisibility(View.GONE);
                    if (item.isTreasureCharge()) {
                        jewelBox.setVisibility(View.VISIBLE);
                        // The drawable is found by name, so box level 3 resolves
                        // "img_jujube_im_ic_room_jewel_box_level3" in mipmap; getIdentifier
                        // returns 0 when no resource has that name.
                        jewelBox.setImageResource(mContext.getResources().getIdentifier("img_jujube_im_ic_room_jewel_box_level" + item.getBoxLevel(), "mipmap", mContext.getPackageName()));
                    } else {
                        jewelBox.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
