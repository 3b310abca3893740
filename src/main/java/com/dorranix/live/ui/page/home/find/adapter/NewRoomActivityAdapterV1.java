/*
 * Binds room activity cards: the cover image, country flag, title, remark and a status line.
 */
package com.dorranix.live.ui.page.home.find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import java.util.List;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.LiveViewBinder;
import unnamed.ActivityInfo;

/**
 * Cards for room activities, with the status line chosen from getActivityStatus().
 */
public class NewRoomActivityAdapterV1 extends BaseQuickAdapter<ActivityInfo, BaseViewHolder> {
    /**
     * Used only for getString in the status line. It must be set before any item with status 2 or
     * 3 is bound, because it is dereferenced there.
     */
    public FragmentActivity hostActivity;
    public NewRoomActivityAdapterV1(int layoutResId, List<ActivityInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ActivityInfo ai) {
        FragmentActivity activity = hostActivity;
        ImageView iv = holder.getView(R.id.iv_image);
        ImageLoader.loadAvatarWithPlaceholder(this.mContext,
                ai.getImage(),
                iv, R.drawable.ic_default_avatar);
        ImageFilterView imgCountry = holder.getView(R.id.img_country);
        // Passing null for the text view binds only the flag image, with no country name.
        LiveViewBinder.bindCountryFlag(
                imgCountry, null, ai.getCountryCode());
        TextView ivTitle = holder.getView(R.id.tv_title);
        ivTitle.setText(ai.getTitle());

        TextView ivDesc = holder.getView(R.id.tv_remark);
        ivDesc.setText(ai.getRemark());

        TextView ivStatus = holder.getView(R.id.tv_status);
        // Status 2 shows "·" plus the running text, 1 the formatted start time and 3 the ended
        // text. Any other value leaves the text as it was, which a recycled holder may still carry.
        if (ai.getActivityStatus() == 2) {
            ivStatus.setText("\u00b7" +
                            activity.getString(R.string.coconut_activity_now));
        }else if (ai.getActivityStatus() == 1) {
            ivStatus.setText(
                    DateFormatter.format(ai.getStartTime()));
            }else if (ai.getActivityStatus() == 3) {
                    ivStatus.setText(
                            activity.getString(R.string.watermelon_ended));
                    }
                }
}
