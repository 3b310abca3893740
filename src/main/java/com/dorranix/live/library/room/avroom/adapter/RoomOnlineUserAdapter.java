/*
 * Fills one online-member row from an OnlineChatMemberv2Seed. LiveViewBinder draws the gender
 * badge, country flag and VIP highlight, and the level view gets the experience and charm levels.
 * The colour-name view gets the nick, ImageLoader loads the avatar, and the medal strip is either
 * handed to UriPathResolver or cleared. A null item skips every step. The protected constructor
 * passes layout id 0 to BaseQuickAdapter.
 */
package com.dorranix.live.library.room.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;

import java.util.LinkedHashMap;

import unnamed.ImageLoader;
import unnamed.LiveViewBinder;
import unnamed.UriPathResolver;

public class RoomOnlineUserAdapter extends BaseQuickAdapter<OnlineChatMemberv2Seed, BaseViewHolder> {

    @Override
    public final void convert(final BaseViewHolder baseViewHolder, OnlineChatMemberv2Seed dTOSModelSeedStarburst) {
        // With a null item nothing is bound, so a recycled row keeps whatever the previous member
        // left in it.
        if (null != dTOSModelSeedStarburst) {
            LinkedHashMap colorCache = LiveViewBinder.colorCache;
            //性别显示
            LiveViewBinder.bindGenderBadge(
                    baseViewHolder.getView(R.id.sex),
                    null,
                    dTOSModelSeedStarburst.getGender());

            //在线状态
            DrawableTextViewTomato drawableTextView = (DrawableTextViewTomato) baseViewHolder.getView(R.id.dt_onlineStatus);
            // Only status 2 shows the dot, with the online-point background; 1 and every other
            // value hide it. Each branch sets visibility explicitly because a recycled row would
            // otherwise keep the last member's dot.
            if (dTOSModelSeedStarburst.getOnlineStatus() == 1) {
                if (drawableTextView != null) {
                    drawableTextView.setVisibility(View.GONE);
                }
            } else if (dTOSModelSeedStarburst.getOnlineStatus() == 2) {
                if (drawableTextView != null) {
                    drawableTextView.setVisibility(View.VISIBLE);
                }
                if (drawableTextView != null) {
                    drawableTextView.setBackgroundResource(R.drawable.grenadine_bg_online_status_point);
                }
            } else {
                if (drawableTextView != null) {
                    drawableTextView.setVisibility(View.GONE);
                }
            }

            //国旗
            LiveViewBinder.bindCountryFlag(
                    (ImageView) baseViewHolder.getView(R.id.iv_country_icon),
                    null,
                    dTOSModelSeedStarburst.getCountryCode());

            //等级
            LevelViewPeach levelView = baseViewHolder.getView(R.id.level_view_user_info);
            // setRichLevelPeach gets experLevel and setCharmLevelPeach gets charmLevel, both set
            // on every bind.
            levelView.setRichLevelPeach(dTOSModelSeedStarburst.getExperLevel());
            levelView.setCharmLevelPeach(dTOSModelSeedStarburst.getCharmLevel());

            //VIP
            LiveViewBinder.bindVipHighlight(
                    (ImageView) baseViewHolder.getView(R.id.vip_img),
                    dTOSModelSeedStarburst.getMemberLevel());

            //昵称
            ColorNameTextViewKiwi colorNameTextView = baseViewHolder.getView(R.id.nick);
            // The member level and the isColorName flag are passed with the nick, so the name view
            // receives everything it styles from in one call per bind.
            colorNameTextView.resetAndShowName(dTOSModelSeedStarburst.getMemberLevel(),
                    dTOSModelSeedStarburst.getNick(),
                    dTOSModelSeedStarburst.isColorName());

            ImageLoader.load(this.mContext, dTOSModelSeedStarburst.getAvatar(),
                    (ImageView) baseViewHolder.getView(R.id.avatar), true);

            String medalImgStr = dTOSModelSeedStarburst.getMedalImgStr();
            // A null or empty medal string clears the strip by passing null, so another member's
            // medals don't linger on a recycled row. Otherwise the string goes to
            // UriPathResolver.bindMedals as it is.
            if (TextUtils.isEmpty(medalImgStr)) {
                MedalListViewGoji medalListViewGoji = baseViewHolder.getView(R.id.tv_medal);
                medalListViewGoji.setMedalListData(null);
            } else {
                UriPathResolver.bindMedals((MedalListViewGoji) baseViewHolder.getView(R.id.tv_medal),
                        medalImgStr);
            }
        }
    }

    protected RoomOnlineUserAdapter() {
        super(0);
    }
}
