/*
 * A bar with left and right count labels for a PK energy display. The view inflates its layout and
 * keeps the bar image, two animation views and the two labels. updateProgress stores the count and
 * both texts, then scrolls the bar image and one animation view by an offset derived from progress
 * against maxProgress. That offset is mirrored for right-to-left locales. onMeasure and
 * onWindowFocusChanged replay the stored values, so the offset is recomputed once real widths
 * exist.
 */
package com.dorranix.live.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import unnamed.LocaleUtils2;

public final class PkEnergyViewLychee extends FrameLayout {

    public final View image;
    public final TextView tvLeftNum;
    public final TextView tvRightNum;
    public final View svga;
    public final View svgaHot;
    public String leftText;
    public String rightText;
    public int maxProgress;
    public float progress;

    public PkEnergyViewLychee(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public PkEnergyViewLychee(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public PkEnergyViewLychee(Context context, AttributeSet attrs, int defStyleAttr) {
        // Defaults before any update are progress 0, maxProgress 100 and both texts "0".
        super(context, attrs, defStyleAttr);
        this.leftText = "0";
        this.rightText = "0";
        this.maxProgress = 100;
        ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.pk_energy_view_wejmb_xjos, this, true);
        this.image = this.findViewById(R.id.img);
        this.svga = this.findViewById(R.id.svga);
        this.svgaHot = this.findViewById(R.id.svga_hot);
        this.tvRightNum = (TextView)this.findViewById(R.id.tv_right_num);
        this.tvLeftNum = (TextView)this.findViewById(R.id.tv_left_num);
    }

    public PkEnergyViewLychee(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // This is the Kotlin default-argument bridge. Bit 2 drops attrs and bit 4 forces
        // defStyleAttr to 0, so the one-argument constructor passes 6 and the two-argument
        // constructor passes 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final int getCurrentProgress() {
        // The float progress is truncated toward zero.
        return (int)this.progress;
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    public final void setMaxProgress(int value) {
        // Changing the max does not move the bar itself; it takes effect on the next
        // updateProgress, measure or focus change.
        this.maxProgress = value;
    }

    public final void updateProgress(int count, String leftNum, String rightNum) {
        // Updates apply only when the new count is below maxProgress + 1. With max 100, a count
        // of 101 is ignored and the previous values stay.
        if ((float)count - (float)1 < (float)this.maxProgress) {
            this.progress = (float)count;
            int width = this.image.getWidth();
            // fall back to a fixed width until the bar has been measured
            int barWidth = width != 0 ? width : this.image.getMeasuredWidth();
            if (barWidth == 0) {
                barWidth = 728;
            }

            // Example with barWidth 728 and max 100: progress 25 gives ratio 0.75 and offset -182;
            // progress 0 gives ratio 1 and offset 0; progress 100 gives ratio 0 and offset -728.
            float ratio = Math.abs(this.progress - (float)this.maxProgress) / (float)this.maxProgress;
            float offset = (float)barWidth * ratio - (float)barWidth;
            // Under RTL every scroll value is negated, so the bar moves from the opposite side.
            if (LocaleUtils2.isRtl()) {
                this.image.setScrollX(-((int)offset));
                // At the two ends (full or empty) the animation view is nudged by a quarter of
                // svgaHot's width, using integer division, in opposite directions. In between it
                // follows the bar exactly.
                if (ratio == 0.0F) {
                    this.svga.setScrollX(-((int)(offset + this.svgaHot.getWidth() / 4)));
                } else if (ratio == 1.0F) {
                    this.svga.setScrollX(-((int)(offset - this.svgaHot.getWidth() / 4)));
                } else {
                    this.svga.setScrollX(-((int)offset));
                }
            } else {
                this.image.setScrollX((int)offset);
                if (ratio == 0.0F) {
                    this.svga.setScrollX((int)(offset + this.svgaHot.getWidth() / 4));
                } else if (ratio == 1.0F) {
                    this.svga.setScrollX((int)(offset - this.svgaHot.getWidth() / 4));
                } else {
                    this.svga.setScrollX((int)offset);
                }
            }

            // The stored copies replace null with "0" for later replays, while the labels receive
            // the arguments exactly as given.
            this.rightText = rightNum == null ? "0" : rightNum;
            this.leftText = leftNum != null ? leftNum : "0";
            this.tvRightNum.setText(rightNum);
            this.tvLeftNum.setText(leftNum);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The stored values are re-run so the offset is based on the measured width instead of the
        // 728 fallback.
        updateProgress((int)this.progress, this.leftText, this.rightText);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Focus changes trigger the same replay with the stored values.
        updateProgress((int)this.progress, this.leftText, this.rightText);
    }
}
