/*
 * Binds one row of a room ranking list from a RoomConsumeInfoSeed: avatar, rank number, name,
 * gender badge, country flag, gold value and level badges. rankType decides how the avatar reacts
 * to clicks and which levels the level view shows. The gold value is shown only when the current
 * user's own profile, looked up through ServiceLocator, carries prevent_spy_tag 2; otherwise a
 * fixed mask appears.
 */
package com.dorranix.live.library.ui.rank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import unnamed.ClickActionListener;
import unnamed.GifInfo;
import unnamed.HolderClickListener;
import unnamed.LiveViewBinder;
import unnamed.NumberFormatter;
import unnamed.ServiceLocator;
import unnamed.UserService;
import unnamed.UserSession;

/**
 * Same row layout as RankingListAdapter, but it binds RoomConsumeInfoSeed and shows
 * getSumGold as the value.
 */
public class RoomRankingListAdapter extends BaseQuickAdapter {

    public final int rankType;

    public RoomRankingListAdapter(int rankType) {
        super(R.layout.item_ranking_list_lemon);
        this.rankType = rankType;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        RoomConsumeInfoSeed rankingInfo = (RoomConsumeInfoSeed) item;
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (rankingInfo == null) return;
        AvatarImageView ivAvatar = helper.getView(R.id.ivAvatar);
        // Type 2 routes avatar clicks through the holder; other types attach a listener built from
        // the row's own data.
        if (this.rankType == 2) {
            ivAvatar.setOnClickListener(new HolderClickListener(helper, 1));
        } else {
            View.OnClickListener listener = new ClickActionListener(rankingInfo, 28);
            ivAvatar.setOnClickListener(listener);
        }
        ivAvatar.setCircleAvatar(new GifInfo(rankingInfo.getAvatar(), false, 0), 0, 0);
        
        View bgView = helper.getView(R.id.bg_view);
        bgView.setBackgroundResource(R.drawable.ic_rank_item_bg);
        TextView tvRankNumber = helper.getView(R.id.tvRankNumber);
        // Numbering starts at 4: the row at layout position 0 shows 4, and position 5 shows 9.
        tvRankNumber.setText(String.valueOf(helper.getLayoutPosition() + 4));
        ColorNameTextViewKiwi tvName = helper.getView(R.id.nickname);
        tvName.showName(rankingInfo.getNick(), 0, rankingInfo.isColorName(), R.color.white_kiwi);
        
        ImageView ivSex = helper.getView(R.id.ivSex);
        int sex = rankingInfo.getGender();
        // Only genders 1 and 2 get a badge; any other value hides the icon.
        if (sex == 1 || sex == 2) {
            LiveViewBinder.bindGenderBadge(ivSex, null, sex);
        } else {
            ivSex.setVisibility(View.GONE);
        }
        
        ImageView ivCountry = helper.getView(R.id.imCountry);
        LiveViewBinder.bindCountryCodeFlag(ivCountry, null, rankingInfo.getCountryCode());
        
        TextView tvValue = helper.getView(R.id.tvValue);
        long selfUid = ServiceLocator.get(UserSession.class).getUid();
        UserInfoSeed selfInfo = ServiceLocator.get(UserService.class).getUserInfo(selfUid);
        String displayValue;
        // A missing profile for the current uid also falls back to the mask.
        if (selfInfo != null && selfInfo.getPrevent_spy_tag() == 2) {
            displayValue = NumberFormatter.format(rankingInfo.getSumGold());
        } else {
            displayValue = "***,***,***";
        }
        tvValue.setText(displayValue);
        
        LevelViewPeach levelView = helper.getView(R.id.level_view);
        levelView.setVisibility(View.VISIBLE);
        // Type 0 shows only the charm level, type 1 only the rich level taken from getExperLevel,
        // and any other type passes both levels.
        switch (this.rankType) {
            case 0:
                levelView.setCharmLevelPeach(rankingInfo.getCharmLevel());
                levelView.setRichLevelPeach(0);
                break;
            case 1:
                levelView.setCharmLevelPeach(0);
                levelView.setRichLevelPeach(rankingInfo.getExperLevel());
                break;
            default:
                levelView.setCharmLevelPeach(rankingInfo.getCharmLevel());
                levelView.setRichLevelPeach(rankingInfo.getExperLevel());
                break;
        }
    }
}
