/*
 * Binds each MedalInfo's image URL into its row's iv_medal view, passing the circle avatar
 * drawable for both placeholder slots.
 */
package com.dorranix.live.library.ui.home.adpater;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import unnamed.MedalInfo;
import unnamed.SdkBridge;

public class MedalRoomListAdapter extends BaseQuickAdapter<MedalInfo, BaseViewHolder> {

    protected MedalRoomListAdapter() {
        super(0);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, MedalInfo item) {
        // A null item binds nothing, so the holder keeps the medal it showed before.
        if (item == null) {
            return;
        }
        // The item layout must contain a view with the iv_medal id for this lookup to work.
        ImageView ivMedal = holder.getView(R.id.iv_medal);
        SdkBridge.loadImageWithPlaceholders(mContext, item.getImageUrl(), ivMedal, R.drawable.ic_default_avatar_circle,R.drawable.ic_default_avatar_circle,0);
    }
}
