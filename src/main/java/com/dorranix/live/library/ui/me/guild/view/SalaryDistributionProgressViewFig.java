/*
 * Draws a horizontal strip of bar segments above three text lines: a tip, a status and a handler
 * nickname. The fixed layout is inflated into this FrameLayout, and its four child views are
 * looked up once in the constructor. setProgress rebuilds the strip from scratch on each call.
 * Each text setter works on its own view and does nothing if that view was not found.
 */
package com.dorranix.live.library.ui.me.guild.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.dorranix.live.R;

import unnamed.CommonUtils2;
import unnamed.DisplayUtils;

/**
 * 薪资分配进度
 */
public final class SalaryDistributionProgressViewFig extends FrameLayout {

    /**
     * Set once in the constructor; findViewById returns null when the layout lacks the id, which
     * is why each method checks its field first.
     */
    public final TextView tipText;
    public final TextView statusText;
    public final TextView handlerNickText;
    public final LinearLayout progressContainer;

    public SalaryDistributionProgressViewFig(Context context) {
        this(context, null);
    }

    public SalaryDistributionProgressViewFig(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SalaryDistributionProgressViewFig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_salary_distribution_progress_fig, this);
        progressContainer = findViewById(R.id.ll_progress);
        tipText = findViewById(R.id.tv_status_tip);
        statusText = findViewById(R.id.tv_status);
        handlerNickText = findViewById(R.id.tv_handlerNick);
    }

    // 共 max 段，前 cur 段显示为当前进度
    public void setProgress(int max, int cur) {
        if (progressContainer == null) {
            return;
        }

        // Old segments are dropped first, so repeated calls replace the strip instead of adding to
        // it.
        progressContainer.removeAllViews();
        // A total below one becomes one, so max = 0 or a negative value still draws a single bar.
        if (max < 1) max = 1;

        final int mMax = max;
        // cur is clamped into 1..max, so at least one segment is always highlighted: with max = 3,
        // cur = 0 highlights 1 bar and cur = 5 highlights all 3.
        final int mCur = kotlin.ranges.RangesKt.coerceIn(cur, 1, max);

        for (int position = 1; position <= mMax; position++) {
            View child = new View(getContext());
            // Each segment is an 80 by 4 dp bar with 2 dp on each side, so a strip of n segments
            // needs n × 84 dp of width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtils.dpToPx(80.0F),
                    DisplayUtils.dpToPx(4.0F));
            params.setMargins(DisplayUtils.dpToPx(2.0F), 0, DisplayUtils.dpToPx(2.0F), 0);
            child.setLayoutParams(params);
            Drawable drawable;
            // Positions start at 1, so this test highlights exactly the first mCur segments.
            if (position <= mCur) {
                drawable = androidx.core.content.ContextCompat.getDrawable(child.getContext(), R.drawable.persimmon_view_progress_current);
            } else {
                drawable = androidx.core.content.ContextCompat.getDrawable(child.getContext(), R.drawable.persimmon_view_progress_all);
            }

            child.setBackground(drawable);
            progressContainer.addView(child);
        }
    }

    public void setStatusText(@NonNull String charSequence){
        if(statusText!=null){
            statusText.setText(charSequence);
        }
    }

    public void setStatusTextColor(@ColorInt int color){
        if(statusText!=null){
            statusText.setTextColor(color);
        }
    }

    public void setStatusTextColorRes(@ColorRes int color){
        if(statusText!=null){
            // Takes a colour resource id and resolves it against the view's context, unlike
            // setStatusTextColor, which expects a colour int that is already resolved.
            statusText.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),color));
        }
    }

    public void setTipText(@NonNull String text){
        if(tipText!=null){
            tipText.setText(text);
        }
    }

    public void setTipTextColor(@ColorInt int color){
        if(tipText!=null){
            tipText.setTextColor(color);
        }
    }

    public void setTipTextColorRes(@ColorRes int color){
        if(tipText!=null){
            tipText.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),color));
        }
    }

    public void setHandlerNick(@NonNull String nick){
        if(handlerNickText!=null){
            handlerNickText.setText(nick);
        }
    }

}
