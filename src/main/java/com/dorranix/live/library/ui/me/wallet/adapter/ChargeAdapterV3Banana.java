/*
 * Binds a recharge product cell with the coin amount in US number grouping, a dollar price and a
 * remotely loaded background image. It always hides the bonus label and its shadow container.
 */
package com.dorranix.live.library.ui.me.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;

import java.text.NumberFormat;
import java.util.Locale;

import unnamed.ImageLoader;

public class ChargeAdapterV3Banana extends BaseQuickAdapter<ChargeBeanSeed, BaseViewHolder> {

    public ChargeAdapterV3Banana(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, ChargeBeanSeed item) {
        if (item == null) {
            return;
        }
        long goldNum = item.getGoldNum();
        // A new formatter is built for each bind. With zero fraction digits, 1234567 becomes
        // "1,234,567".
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setMinimumFractionDigits(0);
        helper
                .setText(R.id.item_charge_gold, numberFormat.format(goldNum)) //金币面值
                .setText(R.id.item_charge_money, "$" + item.money2);
        ImageView imageView = helper.getView(R.id.img_charge_gold_bg);
        String imageUrl = item.getImageUrl();
        // The image is requested only when ImageLoader accepts the context and view, with
        // ic_default_avatar as the placeholder.
        if (ImageLoader.isValidTarget(mContext, imageView)) {
            ImageLoader.loadImage(mContext, imageUrl, imageView, R.drawable.ic_default_avatar);
        }
        TextView tv = helper.getView(R.id.tv_giveGoldNum);
        ShadowLayout shadowLayout = helper.getView(R.id.sd_giveGoldNum);
        // INVISIBLE rather than GONE keeps the space of the bonus area, so the cell layout does
        // not shift.
        shadowLayout.setVisibility(View.INVISIBLE);
        tv.setVisibility(View.INVISIBLE);
    }
}
