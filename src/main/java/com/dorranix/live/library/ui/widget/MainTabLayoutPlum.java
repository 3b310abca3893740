/*
 * Bottom navigation bar that inflates four tab views, routes their clicks into selectTab and posts
 * EventBus events for repeated taps. selectTab keeps currentTab in step with the selected tab view
 * and passes each real change to the listener, which must be a MainActivityApple. Home-tab double
 * taps are timed with uptime and the system double-tap timeout, while the find and message tabs
 * share one 200 ms window kept in clickTimer. A double tap posts a ScrollToTopEvent carrying the
 * tab index.
 */
package com.dorranix.live.library.ui.widget;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;

import unnamed.ClickThrottle;
import unnamed.ExploreTabClickEvent;
import unnamed.MainTabClickListener;
import unnamed.ScrollToTopEvent;

/**
 * 主页底部导航菜单
 */
public class MainTabLayoutPlum extends LinearLayout implements View.OnClickListener {

    /**
     * 当前所选的tab
     */
    public int currentTab = -1;

    public MainTabClickListener onTabClickListener;
    public final MainRedPointTabGoji homeTab;
    public final MainRedPointTabGoji findTab;
    public final MainRedPointTabGoji msgTab;
    public final MainRedPointTabGoji meTab;

    // 首页点击
    public long lastHomeClickTime = -1;
    // 搜索点击，消息点击
    public final ClickThrottle clickTimer = new ClickThrottle(1);


    public MainTabLayoutPlum(Context context) {
        this(context, null);
    }

    public MainTabLayoutPlum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayoutPlum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);

        // The inflated layout must contain the four ids looked up below; if one is missing, its
        // field is null and the setOnClickListener call that follows throws.
        View.inflate(context, R.layout.layout_main_tab, this);

        homeTab = (MainRedPointTabGoji) findViewById(R.id.main_home_tab);
        findTab = (MainRedPointTabGoji) findViewById(R.id.main_home_find);
        msgTab = (MainRedPointTabGoji) findViewById(R.id.main_msg_tab);
        meTab = (MainRedPointTabGoji) findViewById(R.id.main_me_tab);

        homeTab.setOnClickListener(this);
        findTab.setOnClickListener(this);
        msgTab.setOnClickListener(this);
        meTab.setOnClickListener(this);
    }

    /**
     * 外部调用，设置消息数量
     */
    public void setMsgNum(final int num) {
        msgTab.setNumberGoji(num);
    }

    /**
     * 外部调用，设置个人中心数量
     */
    public void setMeNum(final int num) {
        meTab.setNumberGoji(num);
    }

    public void setOnTabClickListenerJourney(MainTabClickListener ls) {
        onTabClickListener = ls;
    }

    /**
     * Returns false without touching any tab when index already equals currentTab, so clicking the
     * selected tab again never reaches the listener. An index outside 0 to 3 leaves all four tabs
     * unselected and is still passed to switchTab.
     */
    public final boolean selectTab(int index) {
        if (this.currentTab == index) {
            return false;
        }

        homeTab.applySelectedState(index == 0);
        findTab.applySelectedState(index == 1);
        msgTab.applySelectedState(index == 2);
        meTab.applySelectedState(index == 3);

        if (onTabClickListener != null) {
            // The listener must be a MainActivityApple. Any other MainTabClickListener
            // implementation fails this cast with a ClassCastException.
            MainActivityApple activity = (MainActivityApple) onTabClickListener;
            activity.switchTab(index);
        }

        // This is set after the callback, so during switchTab currentTab still holds the
        // previous tab.
        currentTab = index;

        return true;
    }

    @Override
    public final void onClick(View view) {
        final int viewId = view.getId();

        // A click on any other tab clears the home timestamp, so the sequence home, find, home
        // within the timeout is not taken as a double tap.
        if (viewId != R.id.main_home_tab) {
            lastHomeClickTime = -1;
        }

        if (viewId == R.id.main_home_tab) {
            long now = SystemClock.uptimeMillis();
            // This counts as a double tap only when home was already selected before this click.
            // For example, with a 300 ms timeout, taps at 1000 and 1250 give 250 <= 300, so the
            // event fires and the stamp resets to -1, and a third tap starts a new pair.
            boolean lastClick = currentTab == 0 && lastHomeClickTime >= 0
                    && (now - lastHomeClickTime) <= ViewConfiguration.getDoubleTapTimeout();
            lastHomeClickTime = lastClick ? -1 : now;
            // On a double tap currentTab is already 0, so this call returns false and the listener
            // is not called again.
            selectTab(0);
            if (lastClick) {
                EventBus.getDefault().post(new ScrollToTopEvent(0));
            }
        }
        else if (viewId == R.id.main_home_find) {
            long now = System.currentTimeMillis();
            long interval = now - clickTimer.lastClickTime;
            // 200ms内再次点击视为双击
            if (interval >= 0 && interval <= 200) {
                EventBus.getDefault().post(new ScrollToTopEvent(1));
            } else {
                clickTimer.lastClickTime = now;
            }
            selectTab(1);
            EventBus.getDefault().post(new ExploreTabClickEvent());
        }
        else if (viewId == R.id.main_msg_tab) {
            long now = System.currentTimeMillis();
            long interval = now - clickTimer.lastClickTime;
            // This uses the same clickTimer as the find tab, so a find click followed within 200
            // ms by a message click also posts ScrollToTopEvent(2).
            if (interval >= 0 && interval <= 200) {
                EventBus.getDefault().post(new ScrollToTopEvent(2));
            } else {
                clickTimer.lastClickTime = now;
            }
            selectTab(2);
        }
        else if (viewId == R.id.main_me_tab) {
            selectTab(3);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
