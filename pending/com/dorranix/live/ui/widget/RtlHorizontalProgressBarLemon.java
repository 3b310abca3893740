package com.dorranix.live.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorranix.live.R;

/**
 * A rounded horizontal progress bar that fills from the right in right-to-left layouts.
 */
public class RtlHorizontalProgressBarLemon extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;
    private boolean rtl;

    public RtlHorizontalProgressBarLemon(Context context) {
        this(context, null);
    }

    public RtlHorizontalProgressBarLemon(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#33000000"));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.primary));
    }

    public void setRtlLemon(boolean rtl) {
        this.rtl = rtl;
        invalidate();
    }

    public void setMaxLemon(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgressLemon(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // A progress past max fills the whole bar; a max of 0 or less shows it empty.
        float fraction = max <= 0 ? 0f : Math.min(1f, Math.max(0f, progress / (float) max));
        float filled = width * fraction;
        if (filled <= 0f) {
            return;
        }
        if (rtl) {
            rect.set(width - filled, 0, width, height);
        } else {
            rect.set(0, 0, filled, height);
        }
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
