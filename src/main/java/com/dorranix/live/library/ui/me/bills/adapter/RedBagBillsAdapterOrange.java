/*
 * Binds red-packet bill rows with a fixed invite-reward label, the packet count shown as a yuan
 * amount and the creation time. Rows without red-packet info are skipped.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.RedBagInfoSeed;

import java.util.List;

import unnamed.DateFormatter;

/**
 * 红包账单适配器
 */
public class RedBagBillsAdapterOrange extends BillBaseAdapterCore {
    public RedBagBillsAdapterOrange(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {
        RedBagInfoSeed redBagInfo = item.mRedBagInfo;
        if (redBagInfo == null) {
            return;
        }
        helper.setText(R.id.tv_gold, "邀请奖励")
                .setText(R.id.tv_money, "+" + redBagInfo.getPacketNum() + "元")
                .setText(R.id.tv_charge_time, DateFormatter.format(redBagInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
