/*
 * Binds one day of a sign-in strip. A day in status 3 shows only its image view, the seventh
 * position shows the item's picture, and any other day shows its number on a sign-in background.
 */
package com.dorranix.live.library.ui.sign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;

import unnamed.ImageLoader;

public class SignAdSignInAdapter extends BaseQuickAdapter<MengCoinBeanSeed, BaseViewHolder> {

    protected SignAdSignInAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder helper, MengCoinBeanSeed item) {
        int position = helper.getLayoutPosition();
        ImageView iv = helper.getView(R.id.iv);
        TextView textView = helper.getView(R.id.tv);
        View view = helper.getView(R.id.view);
        // Reset on every bind because a recycled holder may come from position 6, which hides it.
        view.setVisibility(View.VISIBLE);
        if (item.getMissionStatus() == 3) {
            iv.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            // Position 6, the seventh slot, is checked only for days not in status 3.
            if (position == 6) {
                view.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, item.getPicUrl(), iv, R.drawable.papaya_ic_give_gift);
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                // Positions are zero-based, so position 2 reads "3".
                textView.setText(String.valueOf(position + 1));
                textView.setBackgroundResource(R.drawable.kiwi_ic_sign_in);
                iv.setVisibility(View.GONE);
            }
        }
    }
}
