package com.dorranix.live.library.ui.me.guild.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The options of a form field's selector (FormSelectorDialog): one text per row, the selected one
 * highlighted.
 */
public class FormSelectorOptionsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** Row of the chosen option, or -1 for none. */
    public int selectedPosition = -1;
    /** The field's current value, as given to the dialog. */
    public String selectedValue;

    public FormSelectorOptionsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TextView text = (TextView) helper.itemView;
        text.setText(String.valueOf(item));
        boolean selected = helper.getBindingAdapterPosition() == selectedPosition;
        text.setSelected(selected);
        text.setTextColor(selected ? Color.parseColor("#FF7859FD") : Color.parseColor("#FF333333"));
    }
}
