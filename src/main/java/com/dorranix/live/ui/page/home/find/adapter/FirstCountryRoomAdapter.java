/*
 * Binds a home room entry to a country room list row. The row shows the cover, title and online
 * count, a title colour based on member level, and either the room notice or the owner's avatar
 * and nickname. It also shows optional experience and charm avatars, a room type label, a country
 * flag, a user-type badge, a rank icon, and either a jewel box or a turntable marker. When the
 * first row is attached to the window, the header view of the page reached through activityHolder
 * is told to load its SVGA animation.
 */
package com.dorranix.live.ui.page.home.find.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.HomeRoomInfo;
import unnamed.ImageLoader;
import unnamed.LiveViewBinder;
import unnamed.NavigationClickListener;
import unnamed.TaskDispatcher;
import unnamed.TopThreeRoomsView;

public class FirstCountryRoomAdapter extends BaseQuickAdapter<HomeRoomInfo, BaseViewHolder> {
    /**
     * Read in onViewAttachedToWindow. Its target is cast to FirstCountryRoomActivityPear, so it
     * must carry that activity, or be null to skip the header animation.
     */
    public TaskDispatcher activityHolder ;
    public FirstCountryRoomActivityPear activity;
    public FirstCountryRoomAdapter(int layoutResId, List<HomeRoomInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, HomeRoomInfo homeRoomInfo) {

        CustomRoundAngleImageViewOrange ivRoomImg = holder.getView(R.id.iv_room_img);
        ImageLoader.loadAvatarWithPlaceholder(mContext, homeRoomInfo.getAvatar(), ivRoomImg,
                R.drawable.ic_default_avatar);
        TextView tvRoomTitle = holder.getView(R.id.tv_room_title);
        TextView tvRoomCount = holder.getView(R.id.tv_room_count);
        tvRoomTitle.setText(homeRoomInfo.title + "");
        tvRoomCount.setText(homeRoomInfo.getOnlineNumText().concat(""));
        int memberLevel = homeRoomInfo.getMemberLevel();
        // A member level of 0 gets the plain title colour. Any other level, including a negative
        // one, gets the member colour.
        if (memberLevel == 0){
            holder.setTextColor(R.id.tv_room_title, ContextCompat.getColor(mContext, R.color.fig_color_1A1A1A));
        }else {
                holder.setTextColor(R.id.tv_room_title, ContextCompat.getColor(mContext, R.color.color_FFC059_peach));
        }
        // BaseViewHolder.setGone(id, true) makes the view visible and false hides it. When a
        // notice exists, the announcement is shown and the owner avatar and name are hidden. When
        // there is no notice, the reverse is true and the owner avatar and nickname are loaded.
        if (homeRoomInfo.getRoomNotice() != null) {
            holder.setGone(R.id.tv_room_announcement, true);
            holder.setGone(R.id.iv_home_bottom_header, false);
            holder.setGone(R.id.tv_home_bottom_name, false);
            holder.setText(R.id.tv_room_announcement, homeRoomInfo.getRoomNotice());
        }else {
            holder.setGone(R.id.tv_room_announcement, false);
            holder.setGone(R.id.iv_home_bottom_header, true);
            holder.setGone(R.id.tv_home_bottom_name, true);
            ImageLoader.loadAvatar(mContext,
                    homeRoomInfo.getAvatar(), holder.getView(R.id.iv_home_bottom_header), true);
            TextView tvHomeBottomName = holder.getView(R.id.tv_home_bottom_name);
            tvHomeBottomName.setText(homeRoomInfo.getNick());
        }

        // Each optional avatar frame is shown only when its URL is non-null. Otherwise it is
        // hidden, so a recycled row does not keep the previous room's avatar.
        if (homeRoomInfo.getExperienceAvatar() != null) {
            holder.setGone(R.id.fr_exper_avatar, true);
            ImageLoader.loadAvatar(mContext,
                    homeRoomInfo.getExperienceAvatar(), holder.getView(R.id.iv_exper_avatar), true);
        }else{
            holder.setGone(R.id.fr_exper_avatar, false);
        }
        if (homeRoomInfo.getCharmAvatar() != null) {
            holder.setGone(R.id.fr_charm_avatar, true);
            ImageLoader.loadAvatar(mContext,
                    homeRoomInfo.getCharmAvatar(), holder.getView(R.id.iv_charm_avatar), true);
        }else{
            holder.setGone(R.id.fr_charm_avatar, false);
        }
        ImageLoader.loadResourceDefault(mContext, R.drawable.jujube_ic_new_online,  holder.getView(R.id.iv_online_anim));
        LiveViewBinder.bindLabelById(holder.getView(R.id.tv_room_type),
                homeRoomInfo.getRoomType());
        LiveViewBinder.bindCountryFlag(holder.getView(R.id.iv_home_item_country),
                null, homeRoomInfo.getCountryCode());
        // A new listener is attached on each bind, carrying the current room, so a recycled row
        // acts on the room it now shows.
        holder.getView(R.id.rl_room1).setOnClickListener(new NavigationClickListener(2, this, homeRoomInfo));
        ImageView ivUserType = holder.getView(R.id.iv_user_type);
        ImageView ivTopRank = holder.getView(R.id.iv_top_rank);
            // Only user types 2, 4 and 5 have a badge image. Every other value hides the badge.
            if (homeRoomInfo.getDefUser() ==  2) {
                ivUserType.setImageResource(R.mipmap.img_tomato_ic_user_type_2);
                ivUserType.setVisibility(View.VISIBLE);
            }else  if (homeRoomInfo.getDefUser() == 4) {
                ivUserType.setImageResource(R.mipmap.img_tomato_ic_user_type_4);
                ivUserType.setVisibility(View.VISIBLE);
            } else if (homeRoomInfo.getDefUser() == 5) {
                ivUserType.setImageResource(R.mipmap.img_tomato_ic_user_type_5);
                ivUserType.setVisibility(View.VISIBLE);
            }else{
                    ivUserType.setVisibility(View.GONE);
                }

        String rankTag = homeRoomInfo.getRankTag();
        LiveViewBinder.bindRoomIcon(ivTopRank,
                homeRoomInfo.getRanking(), rankTag);
        ImageView jewelBox = holder.getView(R.id.jewel_box);
        ImageView turntableFirst = holder.getView(R.id.iv_turntable_first);
        // A positive box level picks its image by name, for example level 3 resolves
        // "img_jujube_im_ic_room_jewel_box_level3" in mipmap. getIdentifier returns 0 when no such
        // resource exists. The early return means a row with a jewel box never shows the turntable
        // marker, which is hidden just above.
        if (homeRoomInfo.getBoxLevel() > 0) {
            turntableFirst.setVisibility(View.GONE);
            jewelBox.setVisibility(View.VISIBLE);
            int imgId = mContext.getResources().getIdentifier("img_jujube_im_ic_room_jewel_box_level" + homeRoomInfo.getBoxLevel(), "mipmap", mContext.getPackageName());
            jewelBox.setImageResource(imgId);
            return;
        }else{
            jewelBox.setVisibility(View.GONE);
        }
        // Reached only when the box level is 0 or less, so the turntable marker shows only on rows
        // without a jewel box.
        if (homeRoomInfo.getTurnplateStatus() == 1) {
            turntableFirst.setVisibility(View.VISIBLE);
        } else {
            turntableFirst.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 判断是否为第一个条目可见
        if (holder.getLayoutPosition() == 0) {
            if (activityHolder != null) {
                FirstCountryRoomActivityPear target = (FirstCountryRoomActivityPear) activityHolder.target;
                if (target.headerView != null){
                    Log.e("", "");
                    TopThreeRoomsView headerView = target.headerView;
                    headerView.svgaLoader.loadSvga(headerView.svgaView, "https://img.live-app.example/assets/country_rank_rich_cup.svga", 9999);
                }
            }
        }
    }

    /** The page's listener tag (a CallbackDispatcher5 carrying the activity), as the header keeps one. */
    public unnamed.Marker27 listener;
}
