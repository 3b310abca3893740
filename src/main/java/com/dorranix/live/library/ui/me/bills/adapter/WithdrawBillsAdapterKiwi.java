/*
 * Binds withdrawal bill rows from the item's income info. A row shows the record time, a fixed
 * exchange title from resources, the raw diamond count, and the money value with a plus sign
 * placed according to layout direction.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.IncomeInfoSeed;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DateFormatter;
import unnamed.LocaleUtils2;

/**
 * 提现账单适配器
 */
public class WithdrawBillsAdapterKiwi extends BillBaseAdapterCore {
    public WithdrawBillsAdapterKiwi(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {
        IncomeInfoSeed withdrawInfo = item.mWithdrawInfo;
        if (withdrawInfo == null) {
            return;
        }

        // The money value is turned into a string before formatting. In right-to-left locales the
        // sign trails, so a formatted value N reads "N+".
        String money = LocaleUtils2.isRtl() ? AmountFormatter.formatNumber(String.valueOf(withdrawInfo.getMoney())) + "+" : "+" + AmountFormatter.formatNumber(String.valueOf(withdrawInfo.getMoney()));
        helper.setText(R.id.tv_date, DateFormatter.format(withdrawInfo.getRecordTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_diamondTv, mContext.getString(R.string.strawberry_exchange_title))
                .setText(R.id.tv_diamondNum, "" + withdrawInfo.getDiamondNum())
                .setText(R.id.tv_money, money);
    }
}
