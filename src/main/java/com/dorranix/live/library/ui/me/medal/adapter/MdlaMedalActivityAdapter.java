/*
 * Draws one row per gear of an activity medal in a horizontal run. Each row shows the gear's
 * picture and a "go" marker. The marker is passed false on the last row and true on every other
 * row. Rows whose position is below unlockedCount load the gear's image URL. The rest load its
 * invalid image.
 */
package com.dorranix.live.library.ui.me.medal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import unnamed.ImageLoader;

public class MdlaMedalActivityAdapter extends BaseQuickAdapter<MedalBeanSeed.ActivityMedalBean.GearsParamsBean, BaseViewHolder> {
    /**
     * This is the number of gears the user has reached. It must be set before the rows are bound.
     * With 2, rows 0 and 1 show the unlocked picture and row 2 onward show the invalid one.
     */
    public int unlockedCount;

    public MdlaMedalActivityAdapter(int layoutId){
        super(layoutId);
    }

    @Override
    public final void convert(BaseViewHolder helper, MedalBeanSeed.ActivityMedalBean.GearsParamsBean item) {
        if (item == null) {
            return;
        }
        // The layout position is zero-based, so with 4 gears only the row at position 3 matches.
        if (helper.getLayoutPosition() + 1 == getData().size()) {
            helper.setGone(R.id.im_ic_medal_advanced_go, false);
        } else {
            helper.setGone(R.id.im_ic_medal_advanced_go, true);
        }
        ImageView imgMedal = helper.getView(R.id.im_medal_advanced);
        // Both branches pass the default avatar drawable to ImageLoader along with the URL.
        if (unlockedCount > helper.getPosition()){
            ImageLoader.loadImage(mContext, item.getImageUrl(), imgMedal,R.drawable.ic_default_avatar);
        }else {
            ImageLoader.loadImage(mContext, item.getInvalidImage(), imgMedal,R.drawable.ic_default_avatar);
        }
    }
}
