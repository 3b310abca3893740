/*
 * Binds each contributor row from TreasureRewardModelSeed's contributor list: nickname, id view,
 * circular avatar, a rank background picked by list position, and the gold total. Row order
 * therefore decides which rank background an entry gets.
 */
package com.dorranix.live.library.room.jewelbox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.room.jewelbox.model.TreasureRewardModelSeed;
import com.dorranix.live.ui.widget.UserIdView;

import unnamed.ImageLoader;
import unnamed.NumberFormatter;

public class DevoteUsersAdapterBelieve extends BaseQuickAdapter<TreasureRewardModelSeed.DevoteUsersBean, BaseViewHolder> {


    public DevoteUsersAdapterBelieve(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, TreasureRewardModelSeed.DevoteUsersBean item) {
        // A null entry returns early, so a recycled row keeps whatever the previous item bound to
        // it.
        if (item == null) {
            return;
        }

        helper.setText(R.id.nickname, item.getNick());
        ((UserIdView) helper.getView(R.id.tv_user_id)).bindId(String.valueOf(item.getErbanNo()), null, null, null, item.getUid(), false);

        ImageView avatarImv = helper.getView(R.id.avatar);
        ImageLoader.loadCircleWithPlaceholder(avatarImv.getContext(), item.getAvatar(), avatarImv, R.drawable.ic_default_avatar_circle);

        ImageView topBgImv = helper.getView(R.id.im_level);
        // 按排名取对应的背景图
        int drawableId = mContext.getResources().getIdentifier("img_raspberry_devote_user_top" + (helper.getPosition() + 1),
                "drawable", mContext.getPackageName());
        // Position 0 looks up the drawable whose name ends in top1, and position 2 the one ending
        // in top3. When no drawable has that name, getIdentifier returns 0, and a 0 id removes the
        // background.
        topBgImv.setBackgroundResource(drawableId);

        TextView totalGold = helper.getView(R.id.tv_total_gold);
        // Zero is written directly as "0"; every other total goes through NumberFormatter.
        if (item.getTotalGold() == 0) {
            totalGold.setText("0");
        } else {
            totalGold.setText(NumberFormatter.formatNumber(item.getTotalGold()));
        }
    }
}
