/*
 * Base list adapter for bill screens that mixes date header rows with bill rows. The final convert
 * dispatches on each item's type, draws the header date itself and hands content rows to the
 * subclass hook convertBillContent.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;

import java.util.List;

import unnamed.DateFormatter;

public abstract class BillBaseAdapterCore extends BaseMultiItemQuickAdapter<BillItemEntitySeed, BaseViewHolder> {

    public BillBaseAdapterCore(List<BillItemEntitySeed> data) {
        super(data);
        addItemType(1, R.layout.list_income_gift_title_core);
    }


    @Override
    public final void convert(BaseViewHolder helper, BillItemEntitySeed item) {

        if (item == null) {
            return;
        }

        // 1: date header, 2: bill content
        switch (item.getItemType()) {
            case 1:
                // item.time must be a decimal long string, or Long.parseLong throws
                // NumberFormatException while the row is being bound.
                helper.setText(R.id.tv_date, DateFormatter.format(Long.parseLong(item.time), "yyyy-MM-dd"));
                break;
            case 2:
                convertBillContent(helper, item);
                break;
        }
    }

    /**
     * 实现具体View绑定
     */
    public abstract void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item);

}
