/*
 * Single-line TextView that each constructor sets to scroll as a marquee forever, with an optional
 * forced mode and a vertical offset. While forceMarquee is true it reports focus and drops focus
 * and window-focus losses, so scrolling continues. When it is false, every focus call goes to
 * TextView unchanged. arabicOffsetY is applied as a translation after every layout.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 实现长文字跑马灯的TextView，如果内容显示不全可以进行跑马滚动显示。
 */
public class MarqueeTextViewMangoV2 extends androidx.appcompat.widget.AppCompatTextView {

    public boolean forceMarquee = false;
    public float arabicOffsetY = 0f;

    public MarqueeTextViewMangoV2(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    public MarqueeTextViewMangoV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public MarqueeTextViewMangoV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public final boolean isFocused() {
        if (forceMarquee) {
            return true;
        }
        return super.isFocused();
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (forceMarquee) {
            if (focused) {
                // While forced, only gains are forwarded; a loss returns here so the marquee keeps
                // running.
                super.onFocusChanged(true, direction, previouslyFocusedRect);
            }
            return;
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        if (forceMarquee) {
            if (focused) {
                super.onWindowFocusChanged(true);
            }
            return;
        }
        super.onWindowFocusChanged(focused);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The offset is reapplied after each layout pass so it holds whenever layout runs;
        // setArabicOffsetY requests a layout to reach this line.
        setTranslationY(arabicOffsetY);
    }

    /**
     * 是否开启跑马灯功能。
     */
    public void setForceMarquee(boolean enable) {
        this.forceMarquee = enable;
        // Selection also drives the TextView marquee. Turning it off switches the ellipsis to END,
        // so long text is cut with an ellipsis instead of scrolling.
        setSelected(enable);
        if (enable) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
        }
        invalidate();
    }

    /**
     * 设置阿拉伯字符偏移量。
     */
    public void setArabicOffsetY(float y) {
        this.arabicOffsetY = y;
        requestLayout();
    }
}
