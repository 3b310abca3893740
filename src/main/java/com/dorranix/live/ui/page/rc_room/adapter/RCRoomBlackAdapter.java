/*
 * Binds blacklist entries for a room screen. Each row shows avatar, coloured nickname, gender
 * badge, and either a permanent-block label or the block end time. The remove control forwards the
 * tapped item to the `activity` field, which must be assigned externally after construction for
 * taps to do anything.
 */
package com.dorranix.live.ui.page.rc_room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.activity.RcRoomBlackListActivityKiwi;
import com.dorranix.live.ui.page.rc_room.bean.BlackListBeanSeed;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.LiveViewBinder;

/**
 * Items start empty because only the layout id goes to the base adapter; data is supplied later
 * through the base class.
 */
public class RCRoomBlackAdapter extends BaseQuickAdapter<BlackListBeanSeed, BaseViewHolder> {

    /**
     * Set by the owning screen; while it is null, tapping the remove control is ignored.
     */
    public RcRoomBlackListActivityKiwi activity;

    public RCRoomBlackAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public final void convert(BaseViewHolder helper, final BlackListBeanSeed item) {

        // `ic_default_avatar` is passed as the fallback drawable for the avatar load.
        ImageLoader.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.imageView), R.drawable.ic_default_avatar);

        ((ColorNameTextViewKiwi) helper.getView(R.id.tv_userName)).resetAndShowName(item.getMemberLevel(),item.getNick(), item.getColorName());
        
        ImageView ivGender = helper.getView(R.id.iv_gender);
        // No second view is supplied, so only the image badge is bound from the gender value.
        LiveViewBinder.bindGenderBadge(ivGender, null, item.getGender());

        TextView tvBlackTime = helper.getView(R.id.tv_black_time);

        // A null date type or the string "0" both mean a permanent block, so no end time is read.
        if (item.getDateType() == null || item.getDateType().equals("0")) {
            //长期拉黑
            tvBlackTime.setText(R.string.mulberry_lift_lasting);
        } else {
            // A timed entry with a null end time leaves the text unset, so a recycled row keeps
            // its previous label.
            if (item.getEndTime() != null) {
                try {
                    // The end time is a numeric string parsed as a long, formatted with the given
                    // pattern, then followed by a space and a suffix string. A non-numeric value
                    // throws, is caught and printed, and the text is left unchanged.
                    tvBlackTime.setText(DateFormatter.formatTime(Long.parseLong(item.getEndTime()) , "yyyy-MM-dd HH:mm:ss")  + " "+mContext.getString(R.string.mulberry_lift));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The listener is re-set on every bind, so recycled views do not keep a listener from an
        // earlier row.
        helper.getView(R.id.ll_black).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed, so it continues to any other
                // handling.
                return false;
            }
        });

        // The anonymous listener captures this bind's `item`, so the activity receives the entry
        // shown in this row.
        helper.getView(R.id.remove_opration).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check guards against the period before the screen assigns itself to
                // `activity`.
                if (activity != null) {
                    activity.showOprationLayout(item);
                }
            }
        });

    }

}
