/*
 * Binds transfer bill rows from the item's expand-other data. A row shows the charged gold with a
 * plus sign, which trails in right-to-left locales. It also shows an optional dollar-prefixed coin
 * amount, the charge type text and the bill time.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.ExpandOtherBean;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DateFormatter;
import unnamed.LocaleUtils2;

public class ExchangeTransferAdapter extends BillBaseAdapterCore {
    public ExchangeTransferAdapter(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {
        ExpandOtherBean expandOtherBean = item.mExpandOtherBean;
        if (expandOtherBean == null) {
            return;
        }
        String money = LocaleUtils2.isRtl() ? AmountFormatter.formatNumber(expandOtherBean.getChargeGold()) + "+" : "+" + AmountFormatter.formatNumber(expandOtherBean.getChargeGold());
        String coinStr = expandOtherBean.getCoinExpress();
        // The coin field is blanked when the string is null, empty or exactly "0". For example,
        // "12" becomes "$" plus formatNumber("12"), while "0.00" still passes the check.
        String coinExpress = (!TextUtils.isEmpty(coinStr) && !coinStr.equals("0")) ? "$" + AmountFormatter.formatNumber(coinStr) : "";
        helper.setText(R.id.tv_date, DateFormatter.format(expandOtherBean.getBillTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_diamondTv, expandOtherBean.getChargeTypeDoc())
                .setText(R.id.tv_diamondNum, coinExpress)
                .setText(R.id.tv_money, money);
    }
}
