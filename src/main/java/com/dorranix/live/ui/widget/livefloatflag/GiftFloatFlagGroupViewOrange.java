package com.dorranix.live.ui.widget.livefloatflag;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

import unnamed.ClickDispatcher2;
import unnamed.GiftFloatFlagInfo;
import unnamed.ImageLoader;
import unnamed.TaskBatcher;

/**
 * The room's float gift banners (in GiftV2ViewOlive): one row a key, showing the giver, the
 * receiver, the gift and its count. TaskBatcher lets at most two keys show at once and holds the
 * rest back; a row leaves SHOW_MILLIS after its last update (FloatFlagTimerTask, every 1500 ms).
 * TaskBatcher.pendingByKey maps each shown key to the time it was last updated.
 */
public class GiftFloatFlagGroupViewOrange extends LinearLayout {
    public static final long SHOW_MILLIS = 4500L;
    public static int defaultValue;
    public Timer timer;

    public GiftFloatFlagGroupViewOrange(Context context) {
        this(context, null);
    }

    public GiftFloatFlagGroupViewOrange(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A banner posted on the bus goes through the batcher, which shows it or holds it back. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftFloatFlag(GiftFloatFlagInfo info) {
        TaskBatcher.INSTANCE.enqueue(info);
    }

    public void addGiftView(GiftFloatFlagInfo info, String key) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTag(key);
        ImageView avatar = new ImageView(context);
        avatar.setId(R.id.iv_float_flag_avatar);
        TextView text = new TextView(context);
        text.setId(R.id.tv_float_flag_text);
        ImageView gift = new ImageView(context);
        gift.setId(R.id.iv_float_flag_gift);
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        row.addView(avatar, new LayoutParams(size, size));
        row.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(gift, new LayoutParams(size, size));
        row.setOnClickListener(new ClickDispatcher2(info, 24));
        addView(row);
        updateGiftView(info, row, key);
    }

    /** Shows info in the row of key and restarts its time. */
    public static void updateGiftView(GiftFloatFlagInfo info, View view, String key) {
        Context context = view.getContext();
        ImageLoader.load(context, info.giverPortraitUrl, (ImageView) view.findViewById(R.id.iv_float_flag_avatar), true);
        ((TextView) view.findViewById(R.id.tv_float_flag_text)).setText(context.getString(
                R.string.gift_float_flag_text, info.giverName, info.recipientName, info.giftNumber));
        ImageLoader.load(context, info.giftUrl, (ImageView) view.findViewById(R.id.iv_float_flag_gift));
        view.setOnClickListener(new ClickDispatcher2(info, 24));
        synchronized (TaskBatcher.INSTANCE) {
            TaskBatcher.pendingByKey.put(key, SystemClock.uptimeMillis());
        }
    }

    /** Drops the rows whose time is up, so that held-back banners can show. */
    public void removeExpiredViews() {
        long now = SystemClock.uptimeMillis();
        synchronized (TaskBatcher.INSTANCE) {
            Iterator<Map.Entry<Object, Object>> it = TaskBatcher.pendingByKey.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Object, Object> entry = it.next();
                if (now - (Long) entry.getValue() >= SHOW_MILLIS) {
                    View row = findViewWithTag(entry.getKey());
                    if (row != null) {
                        removeView(row);
                    }
                    it.remove();
                }
            }
        }
    }
}
