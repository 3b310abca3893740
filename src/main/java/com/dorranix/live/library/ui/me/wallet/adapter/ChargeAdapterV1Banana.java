/*
 * Binds one recharge product per grid cell. Each cell is sized to a square of itemSize and gets an
 * icon looked up by its adapter position. It shows the product name, dollar price and optional
 * description, and copies the item's isSelected flag onto the background and both labels.
 */
package com.dorranix.live.library.ui.me.wallet.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;

import java.util.Objects;

//充值

public class ChargeAdapterV1Banana extends BaseQuickAdapter<ChargeBeanSeed, BaseViewHolder> {

    /**
     * Side length in pixels for every cell. Set it before binding, because convert applies it to
     * both width and height, and the default of 0 gives zero-sized cells.
     */
    public int itemSize;

    public ChargeAdapterV1Banana(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, ChargeBeanSeed item) {
        if (item == null) {
            return;
        }
        RelativeLayout rlBig = helper.getView(R.id.rl_big);
        ViewGroup.LayoutParams layoutParams = rlBig.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        rlBig.setLayoutParams(layoutParams);

        Resources resources = mContext.getResources();
        // The icon is chosen by position, not by product: position 2 resolves the mipmap
        // "img_hazelnut_ic_catch_fish_2". getIdentifier returns 0 when no such resource exists.
        int id = resources.getIdentifier("img_hazelnut_ic_catch_fish_" + helper.getPosition(), "mipmap", mContext.getPackageName());

        ImageView iv = helper.getView(R.id.iv_jb);
        iv.setImageResource(id);

        ImageView imLb = helper.getView(R.id.im_lb);
        // Both labels are stripped from the name, so "100 Coins" shows as "100". The description
        // stays visible when prodDesc is null, because only an exact empty string hides it.
        helper.setText(R.id.item_charge_gold, item.prodName.replace("金币", "").replace(" Coins", "")) //金币面值
                .setText(R.id.item_charge_money, "$" + item.money2)    //充值金额
                .setText(R.id.item_charge_warning, item.prodDesc)
                .setVisible(R.id.item_charge_warning, !Objects.equals(item.prodDesc, ""));
        ((ImageView) helper.itemView.findViewById(R.id.item_charge_bg)).setSelected(item.isSelected); //背景
        ((TextView) helper.getView(R.id.item_charge_gold)).setSelected(item.isSelected); //金币面值
        ((TextView) helper.getView(R.id.item_charge_money)).setSelected(item.isSelected); //充值金额
        // The im_lb badge appears only when the product carries a positive bonus amount.
        if (item.giveGoldNum > 0) {
            imLb.setVisibility(View.VISIBLE);
        } else {
            imLb.setVisibility(View.GONE);
        }
    }
}
