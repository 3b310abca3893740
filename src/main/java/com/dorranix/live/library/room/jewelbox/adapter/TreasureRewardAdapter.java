/*
 * Binds one entry of a treasure box's reward list. The row image is a VIP highlight for type 3
 * rewards or the reward's picture URL otherwise, and the text under it is a coin amount with a
 * coin icon.
 */
package com.dorranix.live.library.room.jewelbox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.room.jewelbox.model.TreasureRewardModelSeed;

import unnamed.ImageLoader;
import unnamed.LiveViewBinder;

public class TreasureRewardAdapter extends BaseQuickAdapter<TreasureRewardModelSeed.RewardDtosBean, BaseViewHolder> {


    public TreasureRewardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, TreasureRewardModelSeed.RewardDtosBean item) {
        if (item == null) {
            return;
        }

        ImageView giftRewardImv = helper.getView(R.id.iv_gift_reward);
        TextView goldCoinsTxv = helper.getView(R.id.tv_gold_coins);
        ImageView goldCoinsImv = helper.getView(R.id.iv_gold_coins);

        if (item.getType() == 3) {
            LiveViewBinder.bindVipHighlight(giftRewardImv, item.getMemberLevel());
        } else {
            ImageLoader.loadImage(mContext, item.getPicUrl(), giftRewardImv);
        }

        // Only the row at layout position 2 shows a duration instead: day 3 gives "3" plus the day
        // suffix, and the coin icon is hidden. Every other row restores the icon, because rows are
        // recycled.
        if (helper.getLayoutPosition() == 2) {
            String dayStr = mContext.getString(R.string.grape_task_sing_in_tips_02);
            goldCoinsTxv.setText(item.getDay() + dayStr);
            goldCoinsImv.setVisibility(View.GONE);
        } else {
            goldCoinsTxv.setText(item.getGold());
            goldCoinsImv.setVisibility(View.VISIBLE);
        }
    }
}
