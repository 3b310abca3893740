/*
 * Binds one finger-guessing game record to a list row. The user's avatar and the gift image load
 * through ImageLoader, both with the round default avatar, and the nick, creation time, subject
 * and gift line are set as text.
 */
package com.dorranix.live.library.room.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FingerGuessingGameRecordInfoSeed;

import unnamed.DateFormatter;
import unnamed.ImageLoader;

public class RoomFingerGuessingGameRecordAdapter extends BaseQuickAdapter<FingerGuessingGameRecordInfoSeed, BaseViewHolder> {


    public RoomFingerGuessingGameRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, FingerGuessingGameRecordInfoSeed item) {
        ImageLoader.load(this.mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_user_head), R.drawable.ic_default_avatar_circle);
        ImageLoader.load(this.mContext, item.getGiftUrl(), (ImageView) helper.getView(R.id.iv_gift), R.drawable.ic_default_avatar_circle);
        helper.setText(R.id.tv_name, item.getNick());
        // HH is the 24-hour field, so an afternoon hour shows as 14, not 2.
        helper.setText(R.id.tv_time, DateFormatter.format(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_desc, item.getSubject());
        // The gift name and count are joined with " X ", e.g. a gift named Rose with num 3 reads
        // "Rose X 3".
        helper.setText(R.id.tv_gift_name_and_number, item.getGiftName() + " X " + item.getNum());
    }

}
