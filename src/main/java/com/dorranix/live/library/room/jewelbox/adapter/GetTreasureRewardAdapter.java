/*
 * Binds one received treasure-box reward into a list row: convert picks the row image from the
 * reward type and writes a type-specific label into tv_number. Type 3 shows a VIP highlight icon
 * chosen by member level, type 5 shows a bundled gold-coin drawable, and every other type shows
 * the reward's picture URL. The label is a resource string, an asterisk and a count, with the day
 * suffix added only for types 1 to 3.
 */
package com.dorranix.live.library.room.jewelbox.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.room.jewelbox.model.ReceiveTreasureRewardModelSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

import unnamed.ImageLoader;

public class GetTreasureRewardAdapter extends BaseQuickAdapter<ReceiveTreasureRewardModelSeed, BaseViewHolder> {


    /**
     * The caller supplies the row layout, and it must contain iv_gift_reward and tv_number, since
     * convert looks both up.
     */
    public GetTreasureRewardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReceiveTreasureRewardModelSeed item) {
        // A null item leaves the recycled row as it was last bound.
        if (item != null) {

            ImageView ivGiftReward = helper.getView(R.id.iv_gift_reward);

            if (item.getType() == 3) {
                // Member levels 1 to 6 map one-to-one onto VIP1 to VIP6; any other level matches
                // no case, so no image is loaded for it.
                switch (item.getMemberLevel()) {
                    case 1:
                        ImageLoader.loadImage(ivGiftReward.getContext(),
                                VipLevelEnumSeed.VIP1_Seed.getHighlightDrawableIconUrl(), ivGiftReward);
                        break;
                    case 2:
                        ImageLoader.loadImage(ivGiftReward.getContext(),
                                VipLevelEnumSeed.VIP2_Seed.getHighlightDrawableIconUrl(), ivGiftReward);
                        break;
                    case 3:
                        ImageLoader.loadImage(ivGiftReward.getContext(),
                                VipLevelEnumSeed.VIP3_Seed.getHighlightDrawableIconUrl(), ivGiftReward);
                        break;
                    case 4:
                        ImageLoader.loadImage(ivGiftReward.getContext(),
                                VipLevelEnumSeed.VIP4_Seed.getHighlightDrawableIconUrl(), ivGiftReward);
                        break;
                    case 5:
                        ImageLoader.loadImage(ivGiftReward.getContext(),
                                VipLevelEnumSeed.VIP5_Seed.getHighlightDrawableIconUrl(), ivGiftReward);
                        break;
                    case 6:
                        ImageLoader.loadImage(ivGiftReward.getContext(),
                                VipLevelEnumSeed.VIP6_Seed.getHighlightDrawableIconUrl(), ivGiftReward);
                        break;
                }
            } else {
                if (item.getType() == 5) {
                    // 金币
                    ivGiftReward.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pear_img_approach_ic_box_gold_coins1));
                } else {
                    // Loads from the reward's URL, passing ic_default_avatar as the default image.
                    ImageLoader.loadImage(mContext, item.getPicUrl(), ivGiftReward, R.drawable.ic_default_avatar);
                }
            }

            // This day suffix is shared by the time-limited types 1 to 3; types 4 and 5 count
            // items and coins instead, so they omit it.
            String dayStr = mContext.getString(R.string.grape_task_sing_in_tips_02);

            switch (item.getType()) {
                // Example: validDay 7 gives the headwear label, then "*7", then the day suffix.
                // The vehicle and noble cases build the same shape from their own labels.
                case 1:
                    // 头饰
                    StringBuilder headTip = new StringBuilder(mContext.getString(R.string.grape_headwear));
                    headTip.append("*");
                    headTip.append(item.getValidDay());
                    headTip.append(dayStr);
                    helper.setText(R.id.tv_number, headTip.toString());
                    break;
                case 2:
                    // 坐骑
                    StringBuilder mountTip = new StringBuilder(mContext.getString(R.string.grape_vehicle));
                    mountTip.append("*");
                    mountTip.append(item.getValidDay());
                    mountTip.append(dayStr);
                    helper.setText(R.id.tv_number, mountTip.toString());
                    break;
                case 3:
                    // 贵族
                    StringBuilder nobleTip = new StringBuilder(mContext.getString(R.string.grape_noble));
                    nobleTip.append("*");
                    nobleTip.append(item.getValidDay());
                    nobleTip.append(dayStr);
                    helper.setText(R.id.tv_number, nobleTip.toString());
                    break;
                // Gift rows show a count rather than a duration, e.g. giftNum 10 gives the gift
                // label followed by "*10".
                case 4:
                    // 礼物
                    StringBuilder giftTip = new StringBuilder(mContext.getString(R.string.grape_gift));
                    giftTip.append("*");
                    giftTip.append(item.getGiftNum());
                    helper.setText(R.id.tv_number, giftTip.toString());
                    break;
                // Coin rows show the hawaGold amount after the gold-expend label. A type outside 1
                // to 5 matches no case, so tv_number keeps whatever text it had.
                case 5:
                    // 哈瓦币
                    StringBuilder xmTip = new StringBuilder(mContext.getString(R.string.orange_gift_expend_gold));
                    xmTip.append("*");
                    xmTip.append(item.getHawaGold());
                    helper.setText(R.id.tv_number, xmTip.toString());
                    break;
            }
        }
    }
}
