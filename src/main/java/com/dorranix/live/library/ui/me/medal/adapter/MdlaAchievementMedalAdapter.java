/*
 * Binds achievement medals into square cells half the screen wide, with name and image. pageSource
 * picks the mode. "MedalActivity" shows a red point on activated medals and hides the selector.
 * Any other value, null included, shows the selector with a checked or unchecked icon from
 * isSelected and hides the red point.
 */
package com.dorranix.live.library.ui.me.medal.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import unnamed.ImageLoader;

public class MdlaAchievementMedalAdapter extends BaseQuickAdapter<MedalBeanSeed.AchievementMedalBean, BaseViewHolder> {

    public String pageSource;

    public MdlaAchievementMedalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder holder, MedalBeanSeed.AchievementMedalBean item) {
        if(item == null){
            return;
        }
        // With no context the width is 0 and the cell collapses to 0 by 0. For example, 1080
        // pixels gives a 540 by 540 cell, and an odd 1081 also gives 540 through integer division.
        int width = mContext == null ? 0 : mContext.getResources().getDisplayMetrics().widthPixels;
        RelativeLayout relativeLayout = holder.getView(R.id.fr_item);
        ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
        lp.width = width / 2;
        lp.height = width / 2;
        relativeLayout.setLayoutParams(lp);

        ImageView imMedal = holder.getView(R.id.im_medal);
        holder.setText(R.id.tv_medal_name, item.getName());
        if (pageSource != null && pageSource.equals("MedalActivity")){
            // setGone shows the view when passed true and hides it when passed false.
            holder.setGone(R.id.cb_select, false);
            if (item.getActivationState() == 1){
                holder.setGone(R.id.im_red_point, true);
            }else {
                holder.setGone(R.id.im_red_point, false);
            }
        } else {
            holder.setGone(R.id.cb_select, true);
            holder.setGone(R.id.im_red_point, false);
            ImageView imSelect = holder.getView(R.id.cb_select);
            if (item.isSelected){
                imSelect.setImageDrawable(mContext.getResources()
                        .getDrawable(R.mipmap.img_grape_ic_is_check));
            }else {
                imSelect.setImageDrawable(mContext.getResources()
                        .getDrawable(R.mipmap.img_mandarin_ic_uncheck));
            }
        }
        ImageLoader.loadImage(mContext, item.getImageUrl(), imMedal);
    }
}
