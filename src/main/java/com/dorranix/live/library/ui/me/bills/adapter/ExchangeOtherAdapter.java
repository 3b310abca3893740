/*
 * Binds event-earnings bill rows. The type label is picked from a per-language map for the current
 * locale, and the amount gets a sign from the flow type. The side of the sign follows the layout
 * direction, and then the date, label and amount are written into the row.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.EventEarningsBeanSeed;

import java.util.List;
import java.util.Map;

import unnamed.AmountFormatter;
import unnamed.CommonHelper;
import unnamed.DateFormatter;
import unnamed.LocaleUtils2;

public class ExchangeOtherAdapter extends BillBaseAdapterCore {
    public ExchangeOtherAdapter(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {
        EventEarningsBeanSeed eventEarningsBean = item.mEventEarningsBean;

        if (eventEarningsBean == null) {
            return;
        }

        String language = LocaleUtils2.getLanguage();
        boolean isRight = LocaleUtils2.isRtl();
        Map<String, String> typeMap = eventEarningsBean.getTypeI18N();
        String typeName = typeMap != null ? typeMap.get(language) : null;
        // Falls back to the "en" entry when the current language has no name or an empty one. A
        // null map gives an empty label, while a map lacking both keys leaves typeName null.
        if (typeName == null || typeName.isEmpty()) {
            typeName = typeMap != null ? typeMap.get("en") : "";
        }
        // Flow type 2 gives "-", and type 1 and every other value keep "+".
        String signStr = "+";
        if (eventEarningsBean.getFlowType() == 1) {
            signStr = "+";
        } else if (eventEarningsBean.getFlowType() == 2) {
            signStr = "-";
        }
        String money;
        String moneyValue = AmountFormatter.formatNumber(String.valueOf(eventEarningsBean.getAmount()));
        // For right-to-left locales the sign is passed after the amount, and otherwise before it.
        if (isRight) {
            money = CommonHelper.concatStrings(moneyValue, signStr);
        } else {
            money = CommonHelper.concatStrings(signStr, moneyValue);
        }


        helper.setText(R.id.tv_date, DateFormatter.format(eventEarningsBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_diamondTv, typeName)
                .setText(R.id.tv_money, money);
    }
}
