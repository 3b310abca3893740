/*
 * Binds each probability entry's name into a row from the list given at construction. A selected
 * entry is drawn in a highlight colour with its icon shown, and an unselected one is dimmed with
 * the icon gone.
 */
package com.dorranix.live.library.room.avroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ProbabilityInfoSeed;

import java.util.List;

public class RoomProbabilityAdapter extends BaseQuickAdapter<ProbabilityInfoSeed, BaseViewHolder> {

    public RoomProbabilityAdapter(int layoutResId, List<ProbabilityInfoSeed> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ProbabilityInfoSeed item) {
        // Both views are used without a null check, so the row layout must contain tv and iv.
        TextView textView = helper.getView(R.id.tv);
        ImageView ivView = helper.getView(R.id.iv);
        textView.setText(item.getName());
        // Both branches set the text colour and the icon visibility, so a recycled row never keeps
        // the old selection state.
        if(item.isSelected()){
            textView.setTextColor(mContext.getResources().getColor(R.color.fig_color_C280FF));
            ivView.setVisibility(View.VISIBLE);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.papaya_color_50ffffff));
            ivView.setVisibility(View.GONE);
        }
    }

}
