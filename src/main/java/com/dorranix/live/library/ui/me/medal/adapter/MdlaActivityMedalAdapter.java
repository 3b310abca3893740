/*
 * Binds activity medals the same way as the achievement medal list: each in a square cell half the
 * screen wide, with name and image. A pageSource of "MedalActivity" swaps the selection icon for a
 * red point on activated medals (activationState 1). Any other pageSource, null included, shows
 * the selector with a checked or unchecked icon from isSelected.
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

public class MdlaActivityMedalAdapter extends BaseQuickAdapter<MedalBeanSeed.ActivityMedalBean, BaseViewHolder> {
    public String pageSource;

    public MdlaActivityMedalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder holder, MedalBeanSeed.ActivityMedalBean item) {
        if(item == null){
            return;
        }
        // Width of the display in pixels, or 0 with no context; halving 720 gives 360 by 360
        // cells.
        int width = mContext == null ? 0 : mContext.getResources().getDisplayMetrics().widthPixels;
        RelativeLayout relativeLayout = holder.getView(R.id.fr_item);
        ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
        lp.width = width / 2;
        lp.height = width / 2;
        relativeLayout.setLayoutParams(lp);

        ImageView imMedal = holder.getView(R.id.im_medal);
        holder.setText(R.id.tv_medal_name, item.getName());

        if (pageSource != null && pageSource.equals("MedalActivity")){
            // setGone(id, true) makes the view visible and false makes it gone, so here the
            // selector hides.
            holder.setGone(R.id.cb_select, false);
            if (item.getActivationState() == 1){
                holder.setGone(R.id.im_red_point, true);
            }else {
                holder.setGone(R.id.im_red_point, false);
            }
        } else {
            holder.setGone(R.id.cb_select, true);
            // Hidden in selection mode for every medal, whatever its activation state.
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
