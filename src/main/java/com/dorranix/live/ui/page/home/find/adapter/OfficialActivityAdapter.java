/*
 * Binds official room entries to cards showing the cover, name, online count and at most one
 * game-status icon. A tap on the card is routed through ClickDispatcher8 with the bound room.
 * openRoom opens a room through JumpRouter using the room's uid, mic type and mic skin id.
 */
package com.dorranix.live.ui.page.home.find.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;

import java.util.List;

import unnamed.ClickDispatcher8;
import unnamed.HomeRoomInfo;
import unnamed.ImageLoader;
import unnamed.JumpRouter;

public class OfficialActivityAdapter extends BaseQuickAdapter<HomeRoomInfo, BaseViewHolder> {

    /**
     * Used only to resolve the jewel box icon for treasure-charge rooms, so it must be set before
     * such a row binds. Image loading uses the adapter's mContext instead.
     */
    public Context context;

    @Override
    public final void convert(BaseViewHolder helper, final HomeRoomInfo item) {
        Context context1 = context;
        ShadowLayout cv_userinfo = helper.getView(R.id.cv_userinfo);
        ImageView iv_userinfo = helper.getView(R.id.iv_room_img);
        ImageLoader.loadImage(mContext, item.getAvatar(), iv_userinfo, R.drawable.ic_room_cover_default);
        ImageView iv_online_anim_frist = helper.getView(R.id.iv_online_anim_frist);
        ImageLoader.loadResourceDefault(mContext, R.drawable.jujube_ic_new_online3, iv_online_anim_frist);
        TextView userNameTv = helper.getView(R.id.tv_name);
        TextView tv_room_nums = helper.getView(R.id.tv_room_count);
        userNameTv.setText(item.title);
        final String onlineNumText = item.getOnlineNumText();
        tv_room_nums.setText(onlineNumText);
        ShadowLayout sdGameStatus = helper.getView(R.id.sd_game_status);
        ImageView ivGameIcon = helper.getView(R.id.img_game_icon);
        // The badge is hidden first and then the first matching case wins, in the order turntable,
        // PK, ludo, treasure charge. For example, a room with turnplate status 1 that is also a PK
        // room shows the turntable icon.
        sdGameStatus.setVisibility(View.GONE);
        final int turnplateStatus = item.getTurnplateStatus();
        if (turnplateStatus == 1) {
            sdGameStatus.setVisibility(View.VISIBLE);
            ivGameIcon.setImageResource(R.mipmap.img_watermelon_ic_room_item_turntable);
        } else if (item.isPk()) {
            sdGameStatus.setVisibility(View.VISIBLE);
            ivGameIcon.setImageResource(R.mipmap.img_hami_item_pk);
        } else if (item.isLudo()) {
            sdGameStatus.setVisibility(View.VISIBLE);
            ivGameIcon.setImageResource(R.drawable.ic_room_game);
        } else if (item.isTreasureCharge()) {
            sdGameStatus.setVisibility(View.VISIBLE);
            int boxLevel = item.getBoxLevel();
            Resources resources = context1.getResources();
            String pkg = context1.getPackageName();
            // The icon is looked up by name: box level 2 gives
            // "img_jujube_im_ic_room_jewel_box_level2" in mipmap. A level with no matching
            // resource yields id 0.
            int id = resources.getIdentifier("img_jujube_im_ic_room_jewel_box_level" + boxLevel, "mipmap", pkg);
            ivGameIcon.setImageResource(id);
        } else {
            sdGameStatus.setVisibility(View.GONE);
        }
        cv_userinfo.setOnClickListener(new ClickDispatcher8(0, this, item));
    }

    public OfficialActivityAdapter(int layoutResId, List<HomeRoomInfo> list) {
        super(layoutResId, list);
    }

    public final void openRoom(HomeRoomInfo roomInfo) {
        JumpRouter.openRoomByType(mContext, roomInfo.getUid(), roomInfo.getMicType(), roomInfo.getRoomMicSkinId());
    }

}
