/*
 * Fills one gift-income row. The base adapter passes each bill item to convertBillContent, which
 * reads its income info and sets the gift picture, a signed diamond amount in a fixed blue, the
 * sender line, the gift name, the record time and a diamond icon.
 */
package com.dorranix.live.library.ui.me.bills.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.IncomeInfoSeed;

import java.text.NumberFormat;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.LocaleUtils2;

/**
 * 礼物收益详情适配器
 */
public class GiftIncomeAdapter extends BillBaseAdapterCore {
    public GiftIncomeAdapter(List<BillItemEntitySeed> data) {
        super(data);
    }

    @Override
    public final void convertBillContent(BaseViewHolder helper, BillItemEntitySeed item) {

        IncomeInfoSeed giftInComeInfo = item.mGiftInComeInfo;

        // Items without gift-income info are left unbound.
        if (giftInComeInfo == null) {
            return;
        }

        ImageView giftAvatarImg = helper.getView(R.id.img_avatar);
        // The picture is reloaded on every bind, so a recycled row shows this gift's picture.
        ImageLoader.loadImage(mContext, giftInComeInfo.getGiftPic(), giftAvatarImg);

        // Uses the default locale. No grouping and zero fraction digits give a whole number, e.g.
        // 1234.6 becomes "1235" with the default half-even rounding.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(0);
        String format = nf.format(giftInComeInfo.getDiamondNum());

        // The rounded string then goes through AmountFormatter. In RTL the plus sign trails it,
        // e.g. "1235+" instead of "+1235".
        helper.setText(R.id.tv_gift_income, LocaleUtils2.isRtl() ? AmountFormatter.formatNumber(format) + "+" : "+" + AmountFormatter.formatNumber(format))
                .setText(R.id.tv_send_name, mContext.getString(R.string.strawberry_get_gift_person) + "-" + giftInComeInfo.getTargetNick())
                .setText(R.id.tv_user_name, giftInComeInfo.getGiftName())
                .setText(R.id.gift_date, DateFormatter.format(giftInComeInfo.getRecordTime(), "yyyy-MM-dd HH:mm:ss"))
                .setTextColor(R.id.tv_gift_income, Color.parseColor("#FF18B0FE"))
                .setImageResource(R.id.image, R.drawable.pear_img_caution_ic_diamond);

    }
}
