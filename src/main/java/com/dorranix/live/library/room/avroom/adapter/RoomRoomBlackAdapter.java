/*
 * Binds one black-listed chat-room member to a row and wires its two actions. The avatar, colour
 * name and gender badge come from the member, and the time line shows either when the ban lifts or
 * that it lasts. The row's long click and the remove button each get a listener built with this
 * adapter and the member.
 */
package com.dorranix.live.library.room.avroom.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomBlackListActivity;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;

import java.util.LinkedHashMap;

import unnamed.BlackItemLongClickListener;
import unnamed.ImageLoader;
import unnamed.LiveViewBinder;
import unnamed.NavigationClickListener;
import unnamed.SupportUtils;

public class RoomRoomBlackAdapter extends BaseQuickAdapter<IMChatRoomMemberSeed, BaseViewHolder> {

    public RoomRoomBlackListActivity activity;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, IMChatRoomMemberSeed customMemberInfo) {
        ImageLoader.load(this.mContext, customMemberInfo.getAvatar(), (ImageView) baseViewHolder.getView(R.id.imageView), R.drawable.ic_default_avatar);
        ColorNameTextViewKiwi colorNameTextView = (ColorNameTextViewKiwi) baseViewHolder.getView(R.id.tv_userName);
        colorNameTextView.resetAndShowName(customMemberInfo.getMemberLevel(), customMemberInfo.getNick(), customMemberInfo.isColorName());

        ImageView sex = (ImageView) baseViewHolder.getView(R.id.iv_gender);
        LinkedHashMap colorCache = LiveViewBinder.colorCache;
        LiveViewBinder.bindGenderBadge(
                sex,
                null,
                customMemberInfo.getGender());

        String text = null;
        TextView tvTime = (TextView) baseViewHolder.getView(R.id.tv_black_time);
        // Any non-zero markDateType shows expireDate, formatted by SupportUtils, followed by the
        // mulberry_lift string. A value of 0 shows mulberry_lift_lasting and never reads
        // expireDate.
        if (customMemberInfo.getMarkDateType() != 0) {
            text = SupportUtils.INSTANCE.formatDateTime(customMemberInfo.getExpireDate()) + mContext.getString(R.string.mulberry_lift);
            tvTime.setText(text);
        } else {
            tvTime.setText(R.string.mulberry_lift_lasting);
        }

        // Both listeners are set again on every bind, so they hold this row's member rather than
        // one from an earlier use of the recycled view.
        baseViewHolder.getView(R.id.ll_black).setOnLongClickListener(
                new BlackItemLongClickListener(this, customMemberInfo));
        baseViewHolder.getView(R.id.remove_opration).setOnClickListener(
                new NavigationClickListener(8, this, customMemberInfo));
    }

    public RoomRoomBlackAdapter(int layoutResId) {
        super(layoutResId);
    }
}
