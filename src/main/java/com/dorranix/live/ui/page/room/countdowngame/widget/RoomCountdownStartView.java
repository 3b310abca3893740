/*
 * Plays a fixed 1680 ms intro on a ConstraintLayout of image children, then shows a three-step
 * number countdown, all driven by a time value in milliseconds. startCountdown waits until the
 * view is attached and laid out, presets every child, paints frame zero with applyAnimationFrame
 * and starts a linear ValueAnimator whose value runs 0 to 1680, so it reads as elapsed
 * milliseconds. applyAnimationFrame and updateCountdownNumber derive every alpha, scale, rotation
 * and translation from fixed millisecond windows through clampedProgress, the two Android
 * interpolators and lerp, so any time can be drawn again or out of order. Child views are resolved
 * lazily on first use. cancelAnimations and resetViews return the view to an idle state, and
 * detaching from the window cancels everything.
 */
package com.dorranix.live.ui.page.room.countdowngame.widget;

import kotlin.Lazy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.ChildViewLazyFactory;
import unnamed.CommonHelper;
import unnamed.CommonUtils;
import unnamed.CountdownStartAnimatorListener;
import unnamed.CountdownStartRunnable;
import unnamed.CountdownUpdateListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IntegerRange;

/**
 * 倒计时开始动画面板
 * <p>
 * 素材叠加（背景 + 前缘箭头 + 拖尾箭头 + 拳套 + 闪电）、1.68s 入场动画，以及 3→2→1 倒计时数字（缩放 + 光晕）。
 */
public final class RoomCountdownStartView extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;

    /**
     * Lazy holders for the ten child images. They are built with LazyThreadSafetyMode.NONE, which
     * means no locking, so they must be read from a single thread, the UI thread for the view
     * calls here.
     */
    public final Lazy backgroundViewLazy;
    public final Lazy redArrowFrontLazy;
    public final Lazy redArrowTrailLazy;
    public final Lazy blueArrowFrontLazy;
    public final Lazy blueArrowTrailLazy;
    public final Lazy redGloveLazy;
    public final Lazy blueGloveLazy;
    public final Lazy lightningViewLazy;
    public final Lazy countdownNumberViewLazy;
    public final Lazy countdownNumberShineViewLazy;

    public int durationMinutes;

    /**
     * These instances are shared by every eased window. The decelerate curve (factor 1.8) backs
     * easeOutFraction and easeOutSegment, and the accelerate curve (factor 1.5) backs
     * easeInFraction. Both factors bend harder than the default of 1.
     */
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.8f);
    public final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    /**
     * Both runnables are removed in cancelAnimations. startCountdown posts startRunnable when
     * layout is not ready yet.
     */
    public final CountdownStartRunnable startRunnable;
    public final CountdownStartRunnable hideRunnable;
    /**
     * Held so cancelAnimations can strip listeners and cancel them. Each is null when nothing was
     * stored or after a cancel.
     */
    public ValueAnimator countdownAnimator;
    public ValueAnimator secondaryAnimator;

    /**
     * Drawables in display order: index 0 is shown from 300 ms of the update time, and each later
     * index follows 900 ms after the one before.
     */
    public final int[] countdownNumberResIds = {
            R.drawable.ic_room_countdown_second_number_3,
            R.drawable.ic_room_countdown_second_number_2,
            R.drawable.ic_room_countdown_second_number_1
    };
    /**
     * Index of the drawable last set on the number view. -1 means none, so the first update always
     * sets the image, and resetViews puts it back to -1.
     */
    public int currentNumberIndex = -1;

    public RoomCountdownStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LazyThreadSafetyMode unsafe = LazyThreadSafetyMode.NONE;
        this.backgroundViewLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 3));
        this.redArrowFrontLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 4));
        this.redArrowTrailLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 5));
        this.blueArrowFrontLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 6));
        this.blueArrowTrailLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 7));
        this.redGloveLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 8));
        this.blueGloveLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 9));
        this.lightningViewLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 0));
        this.countdownNumberViewLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 1));
        this.countdownNumberShineViewLazy = LazyKt.lazy(unsafe, new ChildViewLazyFactory(this, 2));

        this.hideRunnable = new CountdownStartRunnable(this, 0);
        this.startRunnable = new CountdownStartRunnable(this, 1);
    }

    /**
     * Default-argument bridge: bit 2 of i replaces attrs with null, and bit 4 replaces
     * defStyleAttr with 0. Other values pass through.
     */
    public /* synthetic */ RoomCountdownStartView(Context context, AttributeSet attrs, int defStyleAttr,
                                                 int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public RoomCountdownStartView(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public RoomCountdownStartView(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0 and keeps the given attrs.
        this(context, attrs, 0, 4, null);
    }

    public final int getDurationMinutes() {
        return this.durationMinutes;
    }

    /**
     * Static accessors that hand the private shine and number getters to code outside the class,
     * resolving the lazy child on its first call.
     */
    public static final ImageView shineViewOf(RoomCountdownStartView roomCountdownStartView) {
        return roomCountdownStartView.getCountdownNumberShineView();
    }

    public static final ImageView numberViewOf(RoomCountdownStartView roomCountdownStartView) {
        return roomCountdownStartView.getCountdownNumberView();
    }

    public final void startCountdown() {
        // When the view is not attached, nothing is started or posted, so a caller must call again
        // after attach.
        if (!isAttachedToWindow()) {
            return;
        }
        // Offsets and pivots below come from child widths and getWidth(), which are 0 before
        // layout. In that case the start is posted to the next animation frame instead of running
        // with zero-size geometry.
        if (getWidth() <= 0 || getRedArrowFront().getWidth() <= 0 || getRedGlove().getWidth() <= 0) {
            postOnAnimation(this.startRunnable);
            return;
        }

        // Every child is preset to its time-0 state so nothing left from resetViews or an earlier
        // run shows before the first frame.
        setAlpha(1.0f);
        getBackgroundView().setAlpha(1.0f);
        getCountdownNumberView().setAlpha(0.0f);
        getCountdownNumberShineView().setAlpha(0.0f);

        getRedArrowFront().setAlpha(1.0f);
        getBlueArrowFront().setAlpha(1.0f);
        // Centered pivots make the scaling and rotation in applyAnimationFrame happen around each
        // image's middle.
        getRedArrowFront().setPivotX(getRedArrowFront().getWidth() / 2.0f);
        getRedArrowFront().setPivotY(getRedArrowFront().getHeight() / 2.0f);
        getBlueArrowFront().setPivotX(getBlueArrowFront().getWidth() / 2.0f);
        getBlueArrowFront().setPivotY(getBlueArrowFront().getHeight() / 2.0f);
        getRedArrowFront().setScaleX(1.0f);
        getRedArrowFront().setScaleY(1.0f);
        getBlueArrowFront().setScaleX(1.0f);
        getBlueArrowFront().setScaleY(1.0f);

        getRedArrowTrail().setAlpha(1.0f);
        getBlueArrowTrail().setAlpha(1.0f);
        getRedArrowTrail().setPivotX(getRedArrowTrail().getWidth() / 2.0f);
        getRedArrowTrail().setPivotY(getRedArrowTrail().getHeight() / 2.0f);
        getBlueArrowTrail().setPivotX(getBlueArrowTrail().getWidth() / 2.0f);
        getBlueArrowTrail().setPivotY(getBlueArrowTrail().getHeight() / 2.0f);
        getRedArrowTrail().setScaleX(1.0f);
        getRedArrowTrail().setScaleY(1.0f);
        getBlueArrowTrail().setScaleX(1.0f);
        getBlueArrowTrail().setScaleY(1.0f);

        getRedGlove().setAlpha(0.0f);
        getBlueGlove().setAlpha(0.0f);
        getRedGlove().setPivotX(getRedGlove().getWidth() / 2.0f);
        getRedGlove().setPivotY(getRedGlove().getHeight() / 2.0f);
        getBlueGlove().setPivotX(getBlueGlove().getWidth() / 2.0f);
        getBlueGlove().setPivotY(getBlueGlove().getHeight() / 2.0f);
        getRedGlove().setScaleX(1.0f);
        getRedGlove().setScaleY(1.0f);
        // Gloves start at -48 and +48 degrees, the same values applyAnimationFrame gives them
        // before 154 ms.
        getRedGlove().setRotation(-48.0f);
        getBlueGlove().setScaleX(1.0f);
        getBlueGlove().setScaleY(1.0f);
        getBlueGlove().setRotation(48.0f);

        // Lightning starts hidden, at scale 0.55, 42 dp right and 56 dp up, matching its values
        // before 973 ms.
        getLightningView().setAlpha(0.0f);
        getLightningView().setScaleX(0.55f);
        getLightningView().setScaleY(0.55f);
        getLightningView().setTranslationX(dpToPx(42.0f));
        getLightningView().setTranslationY(-dpToPx(56.0f));

        // Applies frame 0 at once so arrow and glove translations are in place before the
        // animator's first update.
        applyAnimationFrame(0.0f);

        // A linear animation over 1680 ms from 0 to 1680 makes the animated value equal elapsed
        // milliseconds, the unit every window in applyAnimationFrame uses.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1680.0f);
        animator.setDuration(1680L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new CountdownUpdateListener(this, 1));
        animator.addListener(new CountdownStartAnimatorListener(this, 1));
        animator.start();
        // Stored after start so cancelAnimations can stop this run.
        countdownAnimator = animator;
    }

    /**
     * Maps one time in ms (0..1680) to every intro property. It reads only elapsedMs and current
     * sizes, so a frame can be applied repeatedly or out of order.
     */
    public final void applyAnimationFrame(float elapsedMs) {
        // Front arrows converge during 1134..1358 ms. That eased-out progress drives a shift of up
        // to 32 dp, a lerp from scale 1 to 0.6, and a fade to 0.
        float convergenceDistance = dpToPx(32.0f);
        float convergenceProgress = easeOutFraction(elapsedMs, 1134.0f, 1358.0f);
        float arrowScale = lerp(1.0f, 0.6f, convergenceProgress);
        float convergenceOffset = convergenceDistance * convergenceProgress;

        // The red front arrow starts its own width plus 4 dp to the left, overshoots 10 dp right,
        // and settles at 0. The convergence offset then moves red left and blue right, and blue
        // mirrors red throughout.
        getRedArrowFront().setTranslationX(
                arrowTranslation(elapsedMs,
                        -getRedArrowFront().getWidth() - dpToPx(4.0f),
                        dpToPx(10.0f)) - convergenceOffset);
        getBlueArrowFront().setTranslationX(
                arrowTranslation(elapsedMs,
                        getBlueArrowFront().getWidth() + dpToPx(4.0f),
                        -dpToPx(10.0f)) + convergenceOffset);
        // Trail arrows follow the same shape, later and with a 14 dp overshoot. They get no
        // convergence offset.
        getRedArrowTrail().setTranslationX(
                trailArrowTranslation(elapsedMs,
                        -getRedArrowTrail().getWidth() - dpToPx(4.0f),
                        dpToPx(14.0f)));
        getBlueArrowTrail().setTranslationX(
                trailArrowTranslation(elapsedMs,
                        getBlueArrowTrail().getWidth() + dpToPx(4.0f),
                        -dpToPx(14.0f)));

        getRedArrowFront().setAlpha(1.0f * (1.0f - convergenceProgress));
        getBlueArrowFront().setAlpha(1.0f * (1.0f - convergenceProgress));
        getRedArrowFront().setScaleX(arrowScale);
        getRedArrowFront().setScaleY(arrowScale);
        getBlueArrowFront().setScaleX(arrowScale);
        getBlueArrowFront().setScaleY(arrowScale);

        // Trail alpha is 1 until 525 ms, moves toward 0.4 by 616, holds while the trail settles
        // until 728, then eases out to 0 at 1568. Example at 570.5 ms: progress (570.5-525)/91 =
        // 0.5 is passed to lerp between 1 and 0.4.
        float trailAlpha;
        if (elapsedMs < 525.0f) {
            trailAlpha = 1.0f;
        } else if (elapsedMs < 616.0f) {
            trailAlpha = lerp(1.0f, 0.4f, clampedProgress(elapsedMs, 525.0f, 616.0f));
        } else if (elapsedMs < 728.0f) {
            trailAlpha = 0.4f;
        } else if (elapsedMs < 1568.0f) {
            trailAlpha = lerp(0.4f, 0.0f, easeOutSegment(elapsedMs, 728.0f, 1568.0f));
        } else {
            trailAlpha = 0.0f;
        }
        getRedArrowTrail().setAlpha(trailAlpha);
        getBlueArrowTrail().setAlpha(trailAlpha);

        // Trail scale lerps from 1 to 2 over the same 728..1568 ms window in which the alpha
        // fades, so the trails swell as they vanish.
        float trailScale;
        if (elapsedMs < 728.0f) {
            trailScale = 1.0f;
        } else if (elapsedMs < 1568.0f) {
            trailScale = lerp(1.0f, 2.0f, easeOutSegment(elapsedMs, 728.0f, 1568.0f));
        } else {
            trailScale = 2.0f;
        }
        getRedArrowTrail().setScaleX(trailScale);
        getRedArrowTrail().setScaleY(trailScale);
        getBlueArrowTrail().setScaleX(trailScale);
        getBlueArrowTrail().setScaleY(trailScale);

        // Gloves slide in during 154..399 ms from 45% of the view width on either side. On a 1080
        // px wide view that is 486 px.
        float gloveSpawnProgress = easeOutFraction(elapsedMs, 154.0f, 399.0f);
        float gloveStartDistance = getWidth() * 0.45f;
        // Separation pushes the gloves apart after they meet. It is 0 before 476 ms, reaches 20 dp
        // by 574, holds to 854, then eases to 5.333 dp by 1134 and stays there. Red moves left by
        // it and blue right.
        float separationPx = 0.0f;
        if (elapsedMs >= 476.0f) {
            if (elapsedMs < 574.0f) {
                separationPx = lerp(0.0f, dpToPx(20.0f), easeOutFraction(elapsedMs, 476.0f, 574.0f));
            } else if (elapsedMs < 854.0f) {
                separationPx = dpToPx(20.0f);
            } else if (elapsedMs < 1134.0f) {
                separationPx = lerp(dpToPx(20.0f), dpToPx(5.333f),
                        easeOutSegment(elapsedMs, 854.0f, 1134.0f));
            } else {
                separationPx = dpToPx(5.333f);
            }
        }

        getRedGlove().setTranslationX(lerp(-gloveStartDistance, 0.0f, gloveSpawnProgress) - separationPx);
        getBlueGlove().setTranslationX(lerp(gloveStartDistance, 0.0f, gloveSpawnProgress) + separationPx);

        // Rotation swings from -48 past 5 degrees by 371 ms and back to 0 by 476. Blue uses the
        // negated angle, so the pair stays mirrored.
        float gloveRotation = -48.0f;
        if (elapsedMs >= 154.0f) {
            if (elapsedMs < 371.0f) {
                gloveRotation = lerp(-48.0f, 5.0f, easeOutFraction(elapsedMs, 154.0f, 371.0f));
            } else if (elapsedMs < 476.0f) {
                gloveRotation = lerp(5.0f, 0.0f, easeOutSegment(elapsedMs, 371.0f, 476.0f));
            } else {
                gloveRotation = 0.0f;
            }
        }

        getRedGlove().setRotation(gloveRotation);
        getBlueGlove().setRotation(-gloveRotation);

        // A fade-in over 182..364 ms times a fade-out over 1134..1358 ms covers both phases in one
        // value. At 1246 ms the first ratio is 5.85, clamped to 1, and the second factor is 1 -
        // 112/224 = 0.5, so alpha is 0.5.
        float gloveAlpha = clampedProgress(elapsedMs, 182.0f, 364.0f)
                * (1.0f - clampedProgress(elapsedMs, 1134.0f, 1358.0f));
        getRedGlove().setAlpha(gloveAlpha);
        getBlueGlove().setAlpha(gloveAlpha);

        // Uses the same 1134..1358 ms window as the fade, so the gloves grow toward scale 2 while
        // disappearing.
        float gloveImpactProgress = clampedProgress(elapsedMs, 1134.0f, 1358.0f);
        float gloveImpactScale = lerp(1.0f, 2.0f, gloveImpactProgress);
        getRedGlove().setScaleX(gloveImpactScale);
        getRedGlove().setScaleY(gloveImpactScale);
        getBlueGlove().setScaleX(gloveImpactScale);
        getBlueGlove().setScaleY(gloveImpactScale);

        // Lightning eases in from 973 ms to full at 1078 and stays at 1 until 1253. Two branches
        // give that same 1, split at 1134, where convergence starts. It then fades out by 1365.
        float lightningAlpha;
        if (elapsedMs < 973.0f) {
            lightningAlpha = 0.0f;
        } else if (elapsedMs < 1078.0f) {
            lightningAlpha = easeInFraction(elapsedMs, 973.0f, 1078.0f);
        } else if (elapsedMs < 1134.0f) {
            lightningAlpha = 1.0f;
        } else if (elapsedMs < 1253.0f) {
            lightningAlpha = 1.0f;
        } else if (elapsedMs < 1365.0f) {
            lightningAlpha = 1.0f - easeInFraction(elapsedMs, 1253.0f, 1365.0f);
        } else {
            lightningAlpha = 0.0f;
        }
        getLightningView().setAlpha(lightningAlpha);

        // Scale goes from 0.55 toward 1.18 with the entrance, then settles to 1 by 1141 ms.
        float lightningScale;
        if (elapsedMs < 973.0f) {
            lightningScale = 0.55f;
        } else if (elapsedMs < 1078.0f) {
            lightningScale = lerp(0.55f, 1.18f, easeInFraction(elapsedMs, 973.0f, 1078.0f));
        } else if (elapsedMs < 1141.0f) {
            lightningScale = lerp(1.18f, 1.0f, easeOutSegment(elapsedMs, 1078.0f, 1141.0f));
        } else {
            lightningScale = 1.0f;
        }
        getLightningView().setScaleX(lightningScale);
        getLightningView().setScaleY(lightningScale);

        // Lightning enters from 42 dp right and 56 dp up, passes to 4 dp left and 5 dp down by
        // 1078 ms, and settles at 0 by 1134. It leaves toward 42 dp left and 56 dp down during
        // 1253..1365.
        float lightningTranslationX;
        if (elapsedMs < 973.0f) {
            lightningTranslationX = dpToPx(42.0f);
        } else if (elapsedMs < 1078.0f) {
            lightningTranslationX = lerp(dpToPx(42.0f), -dpToPx(4.0f),
                    easeInFraction(elapsedMs, 973.0f, 1078.0f));
        } else if (elapsedMs < 1134.0f) {
            lightningTranslationX = lerp(-dpToPx(4.0f), 0.0f,
                    easeOutSegment(elapsedMs, 1078.0f, 1134.0f));
        } else if (elapsedMs < 1253.0f) {
            lightningTranslationX = 0.0f;
        } else if (elapsedMs < 1365.0f) {
            lightningTranslationX = lerp(0.0f, -dpToPx(42.0f),
                    easeInFraction(elapsedMs, 1253.0f, 1365.0f));
        } else {
            lightningTranslationX = -dpToPx(42.0f);
        }
        getLightningView().setTranslationX(lightningTranslationX);

        float lightningTranslationY;
        if (elapsedMs < 973.0f) {
            lightningTranslationY = -dpToPx(56.0f);
        } else if (elapsedMs < 1078.0f) {
            lightningTranslationY = lerp(-dpToPx(56.0f), dpToPx(5.0f),
                    easeInFraction(elapsedMs, 973.0f, 1078.0f));
        } else if (elapsedMs < 1134.0f) {
            lightningTranslationY = lerp(dpToPx(5.0f), 0.0f,
                    easeOutSegment(elapsedMs, 1078.0f, 1134.0f));
        } else if (elapsedMs < 1253.0f) {
            lightningTranslationY = 0.0f;
        } else if (elapsedMs < 1365.0f) {
            lightningTranslationY = lerp(0.0f, dpToPx(56.0f),
                    easeInFraction(elapsedMs, 1253.0f, 1365.0f));
        } else {
            lightningTranslationY = dpToPx(56.0f);
        }
        getLightningView().setTranslationY(lightningTranslationY);

        // The background fades in the last 112 ms and reaches 0 at 1680 ms, when the animator's
        // range ends.
        getBackgroundView().setAlpha(1.0f - clampedProgress(elapsedMs, 1568.0f, 1680.0f));
    }

    /**
     * Draws the countdown for a time measured from its own start. The background fades in over 300
     * ms, then each number gets a 900 ms slot. Example at 1500 ms: 1200 ms into the loop gives
     * slot 1 (the second drawable), 300 ms into that slot.
     */
    public final void updateCountdownNumber(float elapsedMs) {
        getBackgroundView().setAlpha(clampedProgress(elapsedMs, 0.0f, 300.0f));

        float loopElapsed;
        int loopIndex;
        float numberTime;
        if (elapsedMs < 300.0f) {
            // Before 300 ms only the background fade is applied, and the number and shine keep
            // their current values.
            return;
        }
        loopElapsed = elapsedMs - 300.0f;
        // The cast truncates. loopElapsed is at least 0 here, so the result is the floor of the
        // slot count.
        loopIndex = ((int) (loopElapsed / 900.0f));

        int[] numbers = this.countdownNumberResIds;
        int minIndex = 0;
        int maxIndex = numbers.length - 1;
        IntegerRange indices = new IntegerRange(minIndex, maxIndex, 1);

        if (indices.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                    + indices + ".");
        }

        // The index is clamped to 0..numbers.length-1, so after the last slot it stays on the last
        // drawable. At 3000 ms the raw index 3 becomes 2, and cycleProgress becomes 900.
        if (loopIndex < Integer.valueOf(minIndex).intValue()) {
            loopIndex = Integer.valueOf(minIndex).intValue();
        } else if (loopIndex > Integer.valueOf(maxIndex).intValue()) {
            loopIndex = Integer.valueOf(maxIndex).intValue();
        }

        // cycleProgress is the time inside the current slot. numberTime caps it at 450, so the
        // number holds its final alpha and scale for the rest of the slot.
        float cycleProgress = loopElapsed - loopIndex * 900.0f;
        numberTime = CommonUtils.clampFloat(cycleProgress, 0.0f, 450.0f);

        int currentIndex = loopIndex;

        // The drawable is set only when the slot changes, not on every frame.
        if (currentNumberIndex != currentIndex) {
            getCountdownNumberView().setImageResource(numbers[currentIndex]);
            currentNumberIndex = currentIndex;
        }

        getCountdownNumberView().setAlpha(clampedProgress(numberTime, 0.0f, 450.0f));

        // Scale eases from 1.5 down to 0.8 during 0..300 ms of the slot, then from 0.8 to 1 by 450
        // ms.
        float numberScale;
        if (numberTime < 300.0f) {
            numberScale = lerp(1.5f, 0.8f, easeOutSegment(numberTime, 0.0f, 300.0f));
        } else {
            numberScale = lerp(0.8f, 1.0f, easeOutSegment(numberTime, 300.0f, 450.0f));
        }
        getCountdownNumberView().setScaleX(numberScale);
        getCountdownNumberView().setScaleY(numberScale);

        // The shine uses uncapped cycleProgress over 0..500 ms, eased in. It lerps from scale 0
        // toward 2 and its alpha falls as the progress rises.
        float shineProgress = easeInFraction(cycleProgress, 0.0f, 500.0f);
        float shineScale = lerp(0.0f, 2.0f, shineProgress);
        getCountdownNumberShineView().setScaleX(shineScale);
        getCountdownNumberShineView().setScaleY(shineScale);
        getCountdownNumberShineView().setAlpha(1.0f - shineProgress);
    }

    /**
     * ValueAnimator.cancel() calls onAnimationCancel and onAnimationEnd on attached listeners, so
     * listeners are stripped first to keep end-of-run work from firing on a cancel. Posted
     * runnables are removed so a deferred start cannot run afterwards.
     */
    public final void cancelAnimations() {
        removeCallbacks(this.hideRunnable);
        removeCallbacks(this.startRunnable);
        ValueAnimator animator = this.secondaryAnimator;
        if (animator != null) {
            animator.removeAllListeners();
        }
        ValueAnimator animator2 = this.secondaryAnimator;
        if (animator2 != null) {
            animator2.cancel();
        }
        this.secondaryAnimator = null;
        ValueAnimator animator3 = this.countdownAnimator;
        if (animator3 != null) {
            animator3.removeAllListeners();
        }
        ValueAnimator animator4 = this.countdownAnimator;
        if (animator4 != null) {
            animator4.cancel();
        }
        this.countdownAnimator = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels before super so no animator or posted frame keeps updating the children of a
        // detached view.
        cancelAnimations();
        super.onDetachedFromWindow();
    }

    /**
     * Sets the idle state: all children hidden, the number at start scale 1.5, the shine at 0, and
     * currentNumberIndex at -1 so the next countdown sets its drawable again. Animators and posted
     * runnables are left untouched.
     */
    public final void resetViews() {
        setAlpha(1.0f);
        getBackgroundView().setAlpha(0.0f);
        getCountdownNumberView().setAlpha(0.0f);
        getCountdownNumberView().setScaleX(1.5f);
        getCountdownNumberView().setScaleY(1.5f);
        getCountdownNumberShineView().setAlpha(0.0f);
        getCountdownNumberShineView().setScaleX(0.0f);
        getCountdownNumberShineView().setScaleY(0.0f);
        currentNumberIndex = -1;

        getRedArrowFront().setAlpha(0.0f);
        getRedArrowTrail().setAlpha(0.0f);
        getBlueArrowFront().setAlpha(0.0f);
        getBlueArrowTrail().setAlpha(0.0f);
        getRedGlove().setAlpha(0.0f);
        getBlueGlove().setAlpha(0.0f);
        getLightningView().setAlpha(0.0f);
    }

    /**
     * Each getter resolves its Lazy on first call and casts the value to ImageView. A value of
     * another type throws ClassCastException.
     */
    private final ImageView getBackgroundView() {
        return (ImageView) this.backgroundViewLazy.getValue();
    }

    private final ImageView getRedArrowFront() {
        return (ImageView) this.redArrowFrontLazy.getValue();
    }

    private final ImageView getRedArrowTrail() {
        return (ImageView) this.redArrowTrailLazy.getValue();
    }

    private final ImageView getBlueArrowFront() {
        return (ImageView) this.blueArrowFrontLazy.getValue();
    }

    private final ImageView getBlueArrowTrail() {
        return (ImageView) this.blueArrowTrailLazy.getValue();
    }

    private final ImageView getRedGlove() {
        return (ImageView) this.redGloveLazy.getValue();
    }

    private final ImageView getBlueGlove() {
        return (ImageView) this.blueGloveLazy.getValue();
    }

    private final ImageView getLightningView() {
        return (ImageView) this.lightningViewLazy.getValue();
    }

    private final ImageView getCountdownNumberView() {
        return (ImageView) this.countdownNumberViewLazy.getValue();
    }

    private final ImageView getCountdownNumberShineView() {
        return (ImageView) this.countdownNumberShineViewLazy.getValue();
    }

    /**
     * The clamped window fraction is passed through the decelerate curve 1 - (1-t)^3.6, which
     * rises fast and slows near the end. Halfway, t = 0.5 gives about 0.92.
     */
    public final float easeOutFraction(float elapsedMs, float windowStart, float windowEnd) {
        return this.decelerateInterpolator.getInterpolation(
                clampedProgress(elapsedMs, windowStart, windowEnd));
    }

    /**
     * Same computation as easeOutFraction. The callers use it for settle and return segments.
     */
    public final float easeOutSegment(float elapsedMs, float segmentStart, float segmentEnd) {
        return this.decelerateInterpolator.getInterpolation(
                clampedProgress(elapsedMs, segmentStart, segmentEnd));
    }

    /**
     * The accelerate curve with factor 1.5 computes t^3, so halfway gives 0.125: changes start
     * slowly and finish fast.
     */
    public final float easeInFraction(float elapsedMs, float windowStart, float windowEnd) {
        return this.accelerateInterpolator.getInterpolation(
                clampedProgress(elapsedMs, windowStart, windowEnd));
    }

    /**
     * Front-arrow X: held at startTx until 56 ms, eased to endTx by 273, then linear to 0 by 399
     * and 0 after. An endTx on the other side of 0 from startTx gives the overshoot.
     */
    public final float arrowTranslation(float elapsedMs, float startTx, float endTx) {
        if (elapsedMs < 56.0f) {
            return startTx;
        }
        if (elapsedMs < 273.0f) {
            return lerp(startTx, endTx, easeOutFraction(elapsedMs, 56.0f, 273.0f));
        }
        if (elapsedMs < 399.0f) {
            return lerp(endTx, 0.0f, clampedProgress(elapsedMs, 273.0f, 399.0f));
        }
        return 0.0f;
    }

    /**
     * Trail X uses the same three phases as arrowTranslation, shifted to 336, 616 and 728 ms.
     */
    public final float trailArrowTranslation(float elapsedMs, float startTx, float endTx) {
        if (elapsedMs < 336.0f) {
            return startTx;
        }
        if (elapsedMs < 616.0f) {
            return lerp(startTx, endTx, easeOutFraction(elapsedMs, 336.0f, 616.0f));
        }
        if (elapsedMs < 728.0f) {
            return lerp(endTx, 0.0f, clampedProgress(elapsedMs, 616.0f, 728.0f));
        }
        return 0.0f;
    }

    /**
     * The fraction of the way from startMs to endMs, held to 0..1 by CommonUtils.clampFloat. endMs
     * must differ from startMs, or the float division yields infinity or NaN. Example: 400 in
     * 336..616 gives 64/280 ≈ 0.229.
     */
    public static float clampedProgress(float elapsedMs, float startMs, float endMs) {
        return CommonUtils.clampFloat((elapsedMs - startMs) / (endMs - startMs), 0.0f, 1.0f);
    }

    /**
     * Passes end, start, fraction and start again to CommonHelper.scaleAndOffset. Every call site
     * passes arguments in start, end, fraction order.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return CommonHelper.scaleAndOffset(endValue, startValue, fraction, startValue);
    }

    /**
     * Multiplies by the display density, so at density 3, 32 dp becomes 96 px. The density is read
     * on each call.
     */
    public final float dpToPx(float dp) {
        return getResources().getDisplayMetrics().density * dp;
    }
}
