/*
 * Shows a progress bar by inflating a layout with a fill image and an empty-state view, then
 * shifting the fill image sideways by scrolling its content. Progress is a float against a
 * maximum, 100 by default, and the offset is mirrored for right-to-left layouts.
 */
package com.dorranix.live.library.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorranix.live.R;

import unnamed.AppUtils;
import unnamed.LocaleUtils2;

public class EnergyViewLychee extends RelativeLayout {

    public final ImageView image;
    public final View emptyView;

    public float progress = 0;
    public int maxProgress = 100;


    public EnergyViewLychee(Context context) {
        this(context, null);
    }

    public EnergyViewLychee(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnergyViewLychee(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.energy_view_lychee, this, true);
        image = findViewById(R.id.img);
        emptyView = findViewById(R.id.img_empty);
    }


    public int getCurrentProgress() {
        return (int) progress;
    }


    public void setEmptyVisibility(int visibility) {
        emptyView.setVisibility(visibility);
    }


    public void setMaxProgress(int max) {
        this.maxProgress = max;
    }

    public int getMaxProgress(){
        return maxProgress;
    }


    public void setProgress(int progress) {
        // Once stored progress reaches the maximum, later calls are ignored, so progress cannot be
        // lowered afterwards.
        if (this.progress >= maxProgress)
            return;
        this.progress = progress;
        // This is the image's current width, so before layout it is 0 and no shift is applied.
        int src = image.getWidth();
        // per is the unfilled fraction: with progress 30, max 100 and width 200, per is 0.7 and
        // left is 0.7*200-200 = -60, a 60-pixel scroll.
        float per = Math.abs(this.progress - this.maxProgress) / this.maxProgress;
        float left = per * src - src;
        // scroll in the opposite direction for right-to-left layouts
        if(LocaleUtils2.isRtl()){
            image.setScrollX(-(int) left);
        }else{
            image.setScrollX((int) left);
        }
    }

}
