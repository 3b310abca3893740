/*
 * An SVGA view shows a looping side-bar happy-bag animation decoded from an asset. It hides itself
 * when the bag expires at expiresAt, a wall-clock time in milliseconds. A single expireRunnable is
 * scheduled from startCountdown and onAttachedToWindow, and cancelled by hide and on detach, so at
 * most one expiry is pending. The animation runs only while the view is visible, attached and has
 * a drawable. Changes to this view's own visibility can make the room fragment post a side-bar
 * task.
 */
package com.dorranix.live.ui.page.room.happybag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ClickHandler2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MultiTargetListener;
import unnamed.OnHappyBagClickListener;
import unnamed.OnHappyBagExpiredListener;
import unnamed.OnHappyBagVisibilityChangedListener;
import unnamed.RoomActionTask;
import unnamed.RoomFragmentCallback;
import unnamed.RoomMainBinding2;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.SwitchRunnable;

public final class RoomSideBarHappyBagEnterView extends SVGAImageView {

    /**
     * Using one runnable instance lets removeCallbacks cancel any earlier post before a new one is
     * queued.
     */
    public final SwitchRunnable expireRunnable;
    public OnHappyBagClickListener clickListener;
    public OnHappyBagExpiredListener expiredListener;
    public OnHappyBagVisibilityChangedListener visibilityListener;

    /**
     * A null value means no countdown; otherwise it is compared against System.currentTimeMillis.
     */
    @Nullable
    public Long expiresAt;

    public RoomSideBarHappyBagEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public RoomSideBarHappyBagEnterView(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    public RoomSideBarHappyBagEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        SVGAParser svgaDownloader = new SVGAParser(context.getApplicationContext());
        this.expireRunnable = new SwitchRunnable(this, 14);
        
        setScaleType(ScaleType.FIT_CENTER);
        // A loop count of 0 makes SVGAImageView repeat the animation without end.
        setLoops(0);
        // The drawable is kept after detach, so onAttachedToWindow finds it again and can restart
        // the animation.
        setClearsAfterDetached(false);
        setFillMode(FillMode.Forward);
        setOnClickListener(new ClickHandler2(this, 4));
        
        svgaDownloader.decodeFromAssets("room_has_happy_bag.svga", new MultiTargetListener(this, 6));
    }

    public RoomSideBarHappyBagEnterView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Clearing expiresAt as well as the callback stops a later attach from scheduling the expiry
     * again.
     */
    public final void hide() {
        removeCallbacks(this.expireRunnable);
        this.expiresAt = null;
        setVisibility(View.GONE);
    }

    /**
     * Schedules the expiry of the bag shown: the view hides itself at expiresAt (at once when that
     * has passed).
     */
    public final void startCountdown() {
        removeCallbacks(this.expireRunnable);
        Long at = this.expiresAt;
        if (at != null) {
            // With expiresAt at now plus 5000, the delay is 5000 ms. A time already passed gives a
            // negative difference, which is raised to 1 ms, so the expiry runs almost at once.
            postDelayed(this.expireRunnable, Math.max(1L, at - System.currentTimeMillis()));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Number number = this.expiresAt;
        if (number != null) {
            long longValue = number.longValue();
            SwitchRunnable runnable = this.expireRunnable;
            // Any earlier post is removed so reattaching never leaves two expiries queued.
            removeCallbacks(runnable);
            long currentTimeMillis = System.currentTimeMillis();
            if (longValue > currentTimeMillis) {
                long delayMillis = longValue - currentTimeMillis;
                if (delayMillis < 1) {
                    delayMillis = 1;
                }
                postDelayed(runnable, delayMillis);
            } else {
                // An expiry that passed while detached runs right away, in this call, instead of
                // being posted.
                runnable.run();
            }
        }
        // Restarts the loop stopped when the view left the window, but only when it is shown and
        // the asset has decoded.
        if (getVisibility() == View.VISIBLE && getMDrawable() != null && !isAnimating()) {
            startAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detached views drop their pending expiry; the next attach recomputes it from expiresAt.
        removeCallbacks(this.expireRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility changes of ancestors are ignored; only this view's own setVisibility drives
        // the listener and animation.
        if (changedView == this) {
            OnHappyBagVisibilityChangedListener listener = this.visibilityListener;
            if (listener != null) {
                // The listener must be a RoomFragmentCallback, because any other type would fail
                // this cast.
                RoomFragmentLemon fragment = ((RoomFragmentCallback) listener).fragment;
                View sideBarView = ((RoomMainBinding2) fragment.getBinding()).svContent;
                // The task is posted to svContent, and only while svContent is shown, so it runs
                // after the current visibility change has been applied.
                if (sideBarView.getVisibility() == View.VISIBLE) {
                    ((RoomMainBinding2) fragment.getBinding()).svContent.post(new RoomActionTask(fragment, 11));
                }
            }
            // The animation is stopped for hidden, detached or not-yet-decoded states and started
            // otherwise, unless it is already running.
            if (visibility != View.VISIBLE || !isAttachedToWindow() || getMDrawable() == null) {
                stopAnimation(false);
            } else if (!isAnimating()) {
                startAnimation();
            }
        }
    }

    public final void setOnHappyBagClickListener(OnHappyBagClickListener listener) {
        this.clickListener = listener;
    }

    public final void setOnHappyBagExpiredListener(OnHappyBagExpiredListener listener) {
        this.expiredListener = listener;
    }

    public final void setOnHappyBagVisibilityChangedListener(OnHappyBagVisibilityChangedListener listener) {
        this.visibilityListener = listener;
    }
}
