/*
 * Binds room activity cards with a fixed card height, the cover image, user number, a room number
 * and a start-time block. formatCountdown turns the start time into a short countdown string.
 * convert uses that string to choose between the countdown and the subscription block, and then
 * lets an ended status (3) override both with the status block.
 */
package com.dorranix.live.ui.page.home.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.ActivityInfo;
import unnamed.DebugLog;
import unnamed.ImageLoader;

public class RoomActivityAdapterV1 extends BaseQuickAdapter<ActivityInfo, BaseViewHolder> {

    /**
     * Applied as the height of every card's layout params in convert.
     */
    public final int cardHeight;

    /**
     * The layout is fixed, and the int argument is taken as the card height rather than a layout
     * id.
     */
    public RoomActivityAdapterV1(int i, ArrayList<ActivityInfo> arrayList) {
        super(R.layout.adapter_room_activity_list_item_layout_v1_mulberry, arrayList);
        this.cardHeight = i;
    }

    /**
     * 活动开始时间
     */
    public static String formatCountdown(Long startTime) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Whole seconds until the start, truncated toward zero. A start 500 ms in the past gives
        // 0, not a negative value.
        long spaceSecond = (startTime - currentTime) / 1000;
        DebugLog.logDebugObject(spaceSecond, "活动开始时间--spaceSecond");
        String spaceTime = "";
        // 45 s gives "45s". 90 s gives "1m". 7200 s gives "2h". 2 days gives "2d". 5 days also
        // gives "5d" through the last positive branch. Any negative value gives "-1".
        if (spaceSecond >= 0 && spaceSecond < 60) {
            spaceTime = spaceSecond + "s";
        } else if (spaceSecond > 0 && spaceSecond / 60 < 60) {
            long minute = spaceSecond / 60;
            spaceTime = minute + "m";
        } else if (spaceSecond > 0 && spaceSecond / 60 / 60 < 24) {
            long hour = spaceSecond / 60 / 60;
            spaceTime = hour + "h";
        } else if (spaceSecond > 0 && spaceSecond / 60 / 60 / 24 < 3) {
            long day = spaceSecond / 60 / 60 / 24;
            spaceTime = day + "d";
        } else if (spaceSecond / 60 / 60 / 24 > 0) {
            long weeks = spaceSecond / 60 / 60 / 24;
            spaceTime = weeks + "d";
        } else {
            spaceTime = "-1";
        }
        return spaceTime;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ActivityInfo activityInfo) {
        try {
            CardView minei_layout_userinfo = baseViewHolder.getView(R.id.cv_userinfo);
            // The card's existing params object is changed in place, so every card gets the same
            // height whatever its content.
            ViewGroup.LayoutParams marginLayoutParams = minei_layout_userinfo.getLayoutParams();
            marginLayoutParams.height = cardHeight;
            ImageView iv_online_anim_frist = baseViewHolder.getView(R.id.iv_online_anim_frist);
            ImageLoader.loadResourceDefault(mContext, R.mipmap.img_raspberry_ic_party, iv_online_anim_frist);
            ImageView iv_image = baseViewHolder.getView(R.id.iv_image);
            ImageLoader.loadImage(mContext, activityInfo.getImage(), iv_image, R.drawable.ic_default_avatar);
            //用户编号
            TextView tv_userNum1 = baseViewHolder.getView(R.id.tv_userNum1);
            tv_userNum1.setText("" + activityInfo.getUserNum());
            TextView tv_erbanNo = baseViewHolder.getView(R.id.tv_erbanNo);
            tv_erbanNo.setText("" + activityInfo.getErbanNo());
            View ll_subscription = baseViewHolder.getView(R.id.ll_subscription);
            View ll_time = baseViewHolder.getView(R.id.ll_time);
            TextView tv_time = baseViewHolder.getView(R.id.tv_time);
            LinearLayout ll_status = baseViewHolder.getView(R.id.ll_status);
            DebugLog.logDebugObject(activityInfo.getStartTime(), "开始时间startTime");
            String spaceTime = formatCountdown(activityInfo.getStartTime());
            DebugLog.logDebugString("开始时间--spaceTime", spaceTime);
            if (!TextUtils.isEmpty(spaceTime)) {
                // "-1" means the start time has passed, so the subscription block replaces the
                // countdown. Any other string is shown as the countdown.
                if (spaceTime.equalsIgnoreCase("-1")) {
                    ll_subscription.setVisibility(View.VISIBLE);
                    ll_status.setVisibility(View.GONE);
                    ll_time.setVisibility(View.GONE);
                } else {
                    ll_subscription.setVisibility(View.GONE);
                    ll_time.setVisibility(View.VISIBLE);
                    tv_time.setText(spaceTime);
                    ll_status.setVisibility(View.GONE);
                }
            }
            final int activityStatus = activityInfo.getActivityStatus();
            // Status 3 overrides the countdown result above: only the status block stays visible.
            if (activityStatus == 3) {
                ll_status.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                ll_subscription.setVisibility(View.GONE);
            } else {
                ll_status.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception thrown while binding, including unboxing a null start time, is
            // printed, and the row keeps whatever state was set before the failure.
            e.printStackTrace();
        }
    }
}
