/*
 * Fills a gift-spending bill row: the gift picture and name, the coins spent with a minus sign,
 * the recipient, the record time and a fixed coin icon. Rows without gift data return before
 * anything is set.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.ExpendInfoSeed;
import com.dorranix.live.library.ApplicationApp;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.LocaleUtils2;

/**
 * 礼物支出详情适配器
 */
public class GiftExpendAdapter extends BillBaseAdapterCore {

    public GiftExpendAdapter(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {
        ExpendInfoSeed giftExpendInfo = item.mGiftExpendInfo;
        if (giftExpendInfo == null) {
            return;
        }
        ImageView giftAvatarImg = helper.getView(R.id.img_avatar);
        ImageLoader.loadImage(mContext, giftExpendInfo.getGiftPic(), giftAvatarImg);

        // The minus sits after the amount in right-to-left locales and before it otherwise, so 100
        // reads 100- or -100. The recipient line is the localized label, a dash, then the nick.
        helper.setText(R.id.tv_gift_income, LocaleUtils2.isRtl() ? AmountFormatter.formatNumber(giftExpendInfo.getGoldNum()) + "-" : "-" + AmountFormatter.formatNumber(giftExpendInfo.getGoldNum()))
                .setText(R.id.tv_send_name, ApplicationApp.appContext.getString(R.string.strawberry_gain_gift_person) + "-" + giftExpendInfo.getTargetNick())
                .setText(R.id.tv_user_name, giftExpendInfo.getGiftName())
                .setText(R.id.gift_date, DateFormatter.format(giftExpendInfo.getRecordTime(), "yyyy-MM-dd HH:mm:ss"))
                .setImageResource(R.id.image, R.drawable.ic_salary_coin);

    }
}
