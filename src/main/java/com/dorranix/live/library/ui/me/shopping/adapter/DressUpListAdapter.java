/*
 * Binds dress-up items into a list with one highlighted row, whose index is kept in selectedIndex
 * and reset to 0 when it falls past the end of the data. viewMode picks which name field is shown
 * and whether a play button can appear, and useDaysRemaining picks which day count is shown.
 */
package com.dorranix.live.library.ui.me.shopping.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;

import unnamed.ClickDispatcher3;
import unnamed.DispatchRunnable;
import unnamed.DressListener;
import unnamed.ImageLoader;
import unnamed.IndexedClickListener2;

public class DressUpListAdapter extends BaseQuickAdapter<DressUpBeanSeed, BaseViewHolder> {

    /***
     * 是否显示剩余天数
     */
    public boolean useDaysRemaining;


    /***
     * 当前选中的
     */
    public int selectedIndex;

    public DressListener dressListener;

    /**
     * Returns null when selectedIndex is at or past the item count, for example index 3 with three
     * items.
     */
    public final DressUpBeanSeed getSelectedItem(){
        if(selectedIndex >= getItemCount()){
            return null;
        }
        return getItem(selectedIndex);
    }

    /**
     * 0 装扮列表， 1是可预览的
     */
    public int viewMode;

    public DressUpListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, DressUpBeanSeed item) {
        int ownerMode = viewMode;
        // setGone shows the view when the condition holds, so the play button appears only in mode
        // 1 and only for items whose isPurse is not 2.
        helper.setGone(R.id.play, ownerMode == 0x1 && item.getIsPurse() != 2);
        String name;
        if (ownerMode == 0x0 ) {
            name = item.getHeadwearName();
        }else
        {
            name = item.getCarName();
        }
        helper.setText(R.id.tv_car_name,name);
        helper.setText(R.id.tv_car_price, "" + item.getGoldPrice());
        // The price is shown only for items that allow purchase.
        helper.setGone(R.id.tv_car_price, item.isAllowPurse());
        if (useDaysRemaining) {
            helper.setText(R.id.tv_car_time, item.getDaysRemaining() + "天");
        } else {
            helper.setText(R.id.tv_car_time, item.getEffectiveTime() + "天");
        }
        ImageView view = helper.getView(R.id.iv_car_style);
        ImageLoader.loadImage(mContext, item.getPicUrl(), view);
        helper.getView(R.id.play).setOnClickListener(new ClickDispatcher3(14,this,item));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        holder.getView(R.id.rootView).setOnClickListener(new IndexedClickListener2(this,position,9));

        // Resetting here keeps the highlighted row and getSelectedItem on a valid index after the
        // data shrinks.
        if (selectedIndex >= getItemCount()) {
            selectedIndex = 0;
        }

        holder.setBackgroundRes(R.id.rootView, selectedIndex == position ?
                R.drawable.peach_ic_dress_select_bg : R.drawable.lychee_icon_shop_item_normal_bg);


        if (selectedIndex == position) {
            // Posts a DispatchRunnable for the selected position onto the row view, so it runs
            // after this bind returns rather than inside it.
            holder.getView(R.id.rootView).post(new DispatchRunnable(this,position,0));
        }
    }


}
