/*
 * Binds stored-value bill rows. The amount text and the record time come straight from the item's
 * charge info. The tv_gold field shows either the signed gold amount or a status message, chosen
 * by the charge status code. Rows whose charge info is null are left unbound.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.ExpendInfoSeed;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DateFormatter;
import unnamed.LocaleUtils2;

/**
 * 储值账单适配器
 */
public class ChargeBillsAdapterOrange extends BillBaseAdapterCore {

    /**
     * 储值账单适配器构造方法
     */
    public ChargeBillsAdapterOrange(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {
        ExpendInfoSeed chargeExpendInfo = item.mChargeExpendInfo;

        if (chargeExpendInfo == null) {
            return;
        }

        helper.setText(R.id.tv_money, chargeExpendInfo.getShowStr())
                .setText(R.id.tv_charge_time, DateFormatter.format(chargeExpendInfo.getRecordTime(), "yyyy-MM-dd HH:mm:ss"));

        TextView goldView = helper.getView(R.id.tv_gold);
        ImageView imageView = helper.getView(R.id.image);

        // The image is hidden first because row views are recycled. Only status 2 turns it back
        // on, so rows with other statuses never keep an image left over from an earlier row.
        imageView.setVisibility(View.GONE);

        if (chargeExpendInfo.getChargeStatus() == 2) {
            imageView.setVisibility(View.VISIBLE);
            // In right-to-left locales the plus sign goes after the formatted number, so a
            // formatted value N shows as "N+" instead of "+N".
            goldView.setText(LocaleUtils2.isRtl() ? AmountFormatter.formatNumber(chargeExpendInfo.getGoldNum()) + "+" : "+" + AmountFormatter.formatNumber(chargeExpendInfo.getGoldNum()));
        } else if (chargeExpendInfo.getChargeStatus() == 1) {
            goldView.setText(R.string.grenadine_charge_tips_01);
        } else if ((chargeExpendInfo.getChargeStatus() == 3)) {
            goldView.setText(R.string.grenadine_charge_tips_03);
        } else if (chargeExpendInfo.getChargeStatus() == 4) {
            goldView.setText(R.string.grenadine_charge_tips_04);
        } else if (chargeExpendInfo.getChargeStatus() == 5 || chargeExpendInfo.getChargeStatus() == 7) {
            goldView.setText(R.string.grenadine_charge_tips_05);
        }
    }
}
