/*
 * A full-width, wrap-height layout that inflates room_energy_view_cashew into itself and drives
 * the progress bar with id pb inside it. setMaxProgress and setProgress store their values in
 * public fields and forward them to the bar. The getters read those stored copies back rather than
 * querying the bar.
 */
package com.dorranix.live.library.room.jewelbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon;

public class RoomBoxEnergyViewCashew extends RelativeLayout {

    public float progress = 0f;
    public int maxProgress = 100;
    public final RtlHorizontalProgressBarLemon progressBar;

    public RoomBoxEnergyViewCashew(Context context) {
        this(context, null);
    }

    public RoomBoxEnergyViewCashew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBoxEnergyViewCashew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.room_energy_view_cashew, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must run after inflate, because the pb view only exists once the layout has been
        // attached to this.
        progressBar = findViewById(R.id.pb);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        progressBar.setMaxLemon(maxProgress);
    }

    public void setProgress(int currentProgress) {
        // The guard tests the stored value, not the new one. With max 100, once progress holds
        // 100, every later call is ignored, even setProgress(10).
        if (progress < maxProgress) {
            progress = currentProgress;
            progressBar.setProgressLemon(currentProgress);
        }
    }

    public int getCurrentProgress() {
        return (int) progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setEmptyVisibility(int visibility) {
    }

}
