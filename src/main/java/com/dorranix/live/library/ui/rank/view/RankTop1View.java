/*
 * First-place rank item built from view_rank_top1 that floats its avatar with an animator created
 * lazily on first use. Binding data or attaching to a window starts the animation, or resumes it
 * when paused, unless pauseFloating has set userPaused. Detaching cancels the animation and puts
 * the avatar container back at zero vertical offset.
 */
package com.dorranix.live.library.ui.rank.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.dorranix.live.R;

import kotlin.LazyKt;

import unnamed.RankUserItemView;
import unnamed.SwitchingSupplier;

public final class RankTop1View extends RankUserItemView {
    /**
     * Set by pauseFloating; while it is true, startOrResumeFloating leaves the animator alone.
     */
    public boolean userPaused;
    public final Lazy floatAnimator = LazyKt.lazy(new SwitchingSupplier(this, 3));

    private final ObjectAnimator getFloatAnimator() {
        Lazy lazy = floatAnimator;
        Object value = lazy.getValue();
        return (ObjectAnimator) value;
    }

    public RankTop1View(Context context) {
        this(context, null, 0, 6, null);
    }

    public RankTop1View(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public RankTop1View(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RankTop1View(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, R.layout.view_rank_top1, 1);
    }

    @Override
    public final void onDataBound() {
        startOrResumeFloating();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startOrResumeFloating();
    }

    /**
     * Does nothing when detached or user-paused; otherwise it starts an animator that has not
     * started, or resumes one that is started but paused.
     */
    public final void startOrResumeFloating() {
        if (!isAttachedToWindow()) {
        } else if (userPaused) {
        } else if (!getFloatAnimator().isStarted()) {
            getFloatAnimator().start();
        } else if (getFloatAnimator().isPaused()) {
            getFloatAnimator().resume();
        }
    }

    public final void pauseFloating() {
        userPaused = true;

        // Checks initialization first so that pausing never creates the animator just to pause it.
        Boolean lazyObject = floatAnimator.isInitialized();
        if (lazyObject && getFloatAnimator().isStarted()) {
            getFloatAnimator().pause();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        Boolean lazyObject = floatAnimator.isInitialized();
        if (lazyObject) {
            getFloatAnimator().cancel();
        }
        // Resets the container's vertical offset, since cancelling an ObjectAnimator stops it
        // midway without restoring its start value.
        getAvatarContainer().setTranslationY(0.0f);

        super.onDetachedFromWindow();
    }
}
