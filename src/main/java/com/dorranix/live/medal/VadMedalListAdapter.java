package com.dorranix.live.medal;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

/**
 * The medals of a MedalListViewGoji, one image per medal URL. Sizes and spacings are in pixels; -1
 * keeps what the item layout gives. edgeSpacing goes before the first and after the last item,
 * itemSpacing between items.
 */
public class VadMedalListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int edgeSpacing = -1;
    public int itemSpacing = -1;
    public int itemWidth = -1;
    public int itemHeight = -1;

    public VadMedalListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView medal = helper.getView(R.id.iv_medal);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) medal.getLayoutParams();
        if (itemWidth > 0) params.width = itemWidth;
        if (itemHeight > 0) params.height = itemHeight;
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        boolean first = position == 0;
        boolean last = position == getData().size() - 1;
        int[] base = (int[]) medal.getTag(R.id.iv_medal);
        if (base == null) {
            base = new int[]{params.getMarginStart(), params.getMarginEnd()};
            medal.setTag(R.id.iv_medal, base);
        }
        int start = first ? edgeSpacing : itemSpacing;
        params.setMarginStart(start >= 0 ? start : base[0]);
        params.setMarginEnd(last && edgeSpacing >= 0 ? edgeSpacing : base[1]);
        medal.setLayoutParams(params);
        Glide.with(medal).load(item).into(medal);
    }
}
