/*
 * TextView that keeps its marquee running by reporting focus from marqueeEnabled instead of from
 * real focus, and by ignoring losses of view focus and window focus. setMarquee flips the flag
 * together with focusability and horizontal scrolling.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * 实现长文字跑马灯的TextView，如果内容显示不全可以进行跑马滚动显示。
 */
public class MarqueeTextViewMango extends androidx.appcompat.widget.AppCompatTextView {

    public boolean marqueeEnabled = true;

    public MarqueeTextViewMango(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 用于处理是否开启跑马灯功能。
     */
    @Override
    public final boolean isFocused() {
        // TextView runs its marquee while it reports focus, so returning the flag starts scrolling
        // without the view holding real focus.
        return marqueeEnabled;
    }

    /**
     * 用于处理是否开启跑马灯功能。
     */
    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Losses are not passed up, so losing focus never stops the marquee.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    /**
     * 用于处理是否开启跑马灯功能。
     */
    @Override
    public final void onWindowFocusChanged(boolean focused) {
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }

    /**
     * 是否开启跑马灯功能。
     */
    public void setMarquee(boolean enabled) {
        this.marqueeEnabled = enabled;
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
        setHorizontallyScrolling(enabled);
    }
}
