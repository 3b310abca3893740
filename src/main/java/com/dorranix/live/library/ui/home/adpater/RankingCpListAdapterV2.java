/*
 * Binds couple-ranking rows from fourth place down. Each row shows its rank, the pair's formatted
 * total, both partners' avatars and names, and a love badge chosen by couple level. Every step
 * runs inside one try block, so any exception is printed and the row keeps whatever was bound
 * before the step that failed.
 */
package com.dorranix.live.library.ui.home.adpater;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingCpInfoSeed;
import com.dorranix.live.core.bean.RankingInfoSeed;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import unnamed.LocaleUtils2;
import unnamed.NumberFormatter;
import unnamed.RankingCpClickListener;

public class RankingCpListAdapterV2 extends BaseQuickAdapter<RankingInfoSeed, BaseViewHolder> {

    public RankingCpListAdapterV2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, @Nullable RankingInfoSeed item) {
        // A null couple entry throws inside this block, leaving the row partly bound.
        try {
            // A null item returns early and leaves the recycled row showing its previous content.
            if (item == null) {
                return;
            }
            RankingCpInfoSeed infoBean = item.getCoupleDto();
            // The first three places are shown outside this list
            int position = holder.getBindingAdapterPosition() + 4;
            // The rank is the binding position plus 4: row 0 shows 4 and row 6 shows 10.
            TextView tvRanking = holder.getView(R.id.ranking_number);
            tvRanking.setText(String.valueOf(position));
            TextView tvContribution = holder.getView(R.id.tv_totalNum);
            tvContribution.setText(NumberFormatter.format(infoBean.getTotalNum()));
            AvatarImageView ivAvatarLeft = holder.getView(R.id.iv_user_avatar_left);
            ColorNameTextViewKiwi tvNameLeft = holder.getView(R.id.tv_user_left_nick);
            AvatarImageView ivAvatarRight = holder.getView(R.id.iv_user_avatar_right);
            ColorNameTextViewKiwi tvNameRight = holder.getView(R.id.tv_user_right_nick);
            // In right-to-left layouts the left avatar is moved to the top of its parent's drawing
            // order, so it draws above its siblings.
            if (LocaleUtils2.isRtl()) {
                ivAvatarLeft.bringToFront();
            }
            ivAvatarLeft.setPlaceholder(R.drawable.ic_default_avatar_circle);
            ivAvatarLeft.loadUrl(infoBean.getLeftAvatar());
            // Clicks on the two avatars share the couple data and differ only in kind: 2 for the
            // left partner and 3 for the right.
            ivAvatarLeft.setOnClickListener(new RankingCpClickListener(infoBean, 2));
            ivAvatarRight.setPlaceholder(R.drawable.ic_default_avatar_circle);
            ivAvatarRight.loadUrl(infoBean.getRightAvatar());
            ivAvatarRight.setOnClickListener(new RankingCpClickListener(infoBean, 3));
            // Each name takes its own colour-name flag from the couple data.
            tvNameLeft.showName(infoBean.getLeftName(), 0,
                    infoBean.isLeftColorName(), R.color.white);
            tvNameRight.showName(infoBean.getRightName(), 0,
                    infoBean.isRightColorName(), R.color.white);
            ImageView ivCpLove = holder.getView(R.id.ivCpLove);
            // Levels outside 1 to 5 clear the background.
            Integer n = infoBean.getLevel();
            // Level 3, for example, stops at the third branch and sets the bg3 badge.
            if (n == 1) {
                ivCpLove.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg1_n1);
            }else if (n == 2){
                ivCpLove.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg2_n2);
            }else if (n == 3){
                ivCpLove.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg3_n3);
            }else if (n == 4){
                ivCpLove.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg4_n4);
            }else if (n == 5){
                ivCpLove.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg5_n5);
            }else {
                ivCpLove.setBackgroundResource(0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
