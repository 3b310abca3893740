/*
 * Draws one row per gear of an achievement medal, the same way as the activity medal adapter. The
 * "go" marker is set on every row except the last. The picture comes from the image URL when the
 * row's position is below unlockedCount, and from the invalid image otherwise.
 */
package com.dorranix.live.library.ui.me.medal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import unnamed.ImageLoader;

public class MdlaMedalAdvancedAdapter extends BaseQuickAdapter<MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX, BaseViewHolder> {

    /**
     * This is the number of gears reached. Set it before binding. With 0, every row shows the
     * invalid image.
     */
    public int unlockedCount;

    public MdlaMedalAdvancedAdapter(int layoutId){
        super(layoutId);
    }

    @Override
    public final void convert(BaseViewHolder helper, MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX item) {
        if (item == null) {
            return;
        }
        // A single-gear list takes this branch for its only row, since 0 + 1 equals 1.
        if (helper.getLayoutPosition() + 1== getData().size()) {
            helper.setGone(R.id.im_ic_medal_advanced_go, false);
        } else {
            helper.setGone(R.id.im_ic_medal_advanced_go, true);
        }
        ImageView imgMedal = helper.getView(R.id.im_medal_advanced);
        if (unlockedCount > helper.getPosition()){
            ImageLoader.loadImage(mContext, item.getImageUrl(), imgMedal,R.drawable.ic_default_avatar);
        }else {
            ImageLoader.loadImage(mContext, item.getInvalidImage(), imgMedal,R.drawable.ic_default_avatar);
        }
    }
}
