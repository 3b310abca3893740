/*
 * Smooth scrolls reuse one SpeedSmoothScroller, built in the constructor. When a new target
 * arrives while an earlier scroll is still running, the view first jumps straight to the earlier
 * target, then scrolls smoothly to the new one and records it in pendingPosition.
 */
package com.dorranix.live.library.room.avroom.other;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import unnamed.SpeedSmoothScroller;

/**
 * The smooth scroller is created once and reused for every smoothScrollToPosition call.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

   public final float speedFactor = 0.2f;

    /**
     * -1 means no target has been recorded yet, so the first call never jumps.
     */
    public int pendingPosition = -1;

    public final SpeedSmoothScroller smoothScroller;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.smoothScroller = new SpeedSmoothScroller(this, context, 3);
    }

    @Override 
    public final void smoothScrollToPosition(RecyclerView r, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = this.smoothScroller;
        if (linearSmoothScroller.isRunning() && this.pendingPosition != -1) {
            // Finishing the interrupted scroll at once lets the new scroll start from the earlier
            // target.
            scrollToPosition(this.pendingPosition);
        }
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
        this.pendingPosition = position;
    }
}
