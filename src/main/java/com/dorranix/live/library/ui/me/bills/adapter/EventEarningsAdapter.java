/*
 * Fills an event-earnings bill row with its time, type name and amount; rows without event data
 * stay as they are.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.EventEarningsBeanSeed;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DateFormatter;
import unnamed.LocaleUtils2;

/**
 * 活动收益账单适配器
 */
public class EventEarningsAdapter extends BillBaseAdapterCore {

    public EventEarningsAdapter(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {
        EventEarningsBeanSeed eventEarningsBean = item.mEventEarningsBean;

        if (eventEarningsBean == null) {
            return;
        }

        // The plus sign follows the number in right-to-left locales and leads it otherwise: a
        // formatted 25 shows as 25+ or +25.
        String money = LocaleUtils2.isRtl() ? AmountFormatter.formatNumber(String.valueOf(eventEarningsBean.getAmount())) + "+" : "+" + AmountFormatter.formatNumber(String.valueOf(eventEarningsBean.getAmount()));
        // Only Arabic picks the Arabic type name; every other language gets the English one.
        String typeName = LocaleUtils2.getLanguage().equals("ar") //获取账单类型
                ? eventEarningsBean.getTypeArName()
                : eventEarningsBean.getTypeEnName();


        // The create time is formatted as year-month-day with 24-hour time to the second.
        helper.setText(R.id.tv_date, DateFormatter.format(eventEarningsBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_diamondTv, typeName)
                .setText(R.id.tv_money, money);


    }
}
