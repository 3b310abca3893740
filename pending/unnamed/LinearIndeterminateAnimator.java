/*
 * Drives the indeterminate animation of a linear progress drawable by animating the
 * ANIMATION_FRACTION property of this object with two ObjectAnimators. ensureAnimators creates
 * them on first need: a linear one that loops from 0 to 1 without end, and a one-shot one that
 * runs the fraction up to 1. onInit creates them, resets every indicator's frame count and starts
 * the loop. onDestroy reapplies spec.durationScale to both durations. onStop cancels the loop and,
 * if the drawable is visible, lets the one-shot animator finish the rest of the cycle from
 * completeEndFraction.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class LinearIndeterminateAnimator extends ReceiverMenuHelper
{
    public static final FractionProperty ANIMATION_FRACTION;
    public static final int LINE1_DELAYS[] = {
        533, 567, 850, 750
    };
    public static final int LINE2_DELAYS[] = {
        1267, 1000, 333, 0
    };
    /**
     * One-shot animator that carries the fraction to 1.0; onStop reuses it with fresh start values
     * each time.
     */
    public ObjectAnimator completeAnimator;
    /**
     * Start point for the completing run; the remaining time is (1 - value) * 1800 ms, so 0.25
     * gives 1350 ms.
     */
    public float completeEndFraction;
    /**
     * Set by onEvent and cleared back to null by onResume.
     */
    public DrawableCallback callback;
    public ObjectAnimator indeterminateAnimator;
    public final Interpolator interpolators[];
    public boolean pendingReset;
    public int nextSegment;
    public final LinearProgressSpec spec;

    public LinearIndeterminateAnimator(Context context, LinearProgressSpec progressSpec)
    {
        super(2);
        nextSegment = 0;
        callback = null;
        spec = progressSpec;
        interpolators = (new Interpolator[] {
            AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)
        });
    }

    @Override
    public final void onStart()
    {
        // Both animators are created lazily, so this can still be null if onStart runs before
        // onInit or onDestroy.
        if (indeterminateAnimator != null)
        {
            indeterminateAnimator.cancel();
        }
    }

    @Override
    public final void onStop()
    {
        // Acts only when the one-shot animator exists and is idle, so a repeated call does not
        // restart a completion already under way.
        if (completeAnimator != null && !completeAnimator.isRunning())
        {
            // Cancels the looping animator first, so the two animators are not both writing
            // ANIMATION_FRACTION.
            onStart();
            // The base class's context is cast to ProgressDrawable; when it is hidden, the loop
            // stays cancelled and no completion runs.
            if (((ProgressDrawable)context).isVisible())
            {
                completeAnimator.setFloatValues(new float[] {
                    completeEndFraction, 1.0F
                });
                // Duration scales with the distance left, e.g. a fraction of 0.5 gives 900 ms;
                // unlike ensureAnimators, spec.durationScale is not applied here.
                completeAnimator.setDuration((long)((1.0F - completeEndFraction) * 1800.0F));
                completeAnimator.start();
            }
        }
    }

    @Override
    public final void onEvent(DrawableAction drawableaction)
    {
        callback = drawableaction;
    }

    @Override
    public final void onResume()
    {
        callback = null;
    }

    public final void resetIndicators()
    {
        nextSegment = 0;
        // The loop body is empty: the update clause sets each AnimationParams in host to
        // spec.frameCounts[0].
        for (Iterator iterator = ((ArrayList)host).iterator(); iterator.hasNext(); ((AnimationParams)iterator.next()).frameCount = spec.frameCounts[0]) { }
    }

    @Override
    public final void onDestroy()
    {
        // The animators may not exist yet, and their durations are set immediately below.
        ensureAnimators();
        // Reapplies the spec's scale, e.g. a durationScale of 0.5 gives 900 ms.
        indeterminateAnimator.setDuration((long)(spec.durationScale * 1800.0F));
        completeAnimator.setDuration((long)(spec.durationScale * 1800.0F));
        resetIndicators();
    }

    @Override
    public final void onInit()
    {
        ensureAnimators();
        resetIndicators();
        // Order matters: the animators must exist and the segments must be reset before the loop
        // starts.
        indeterminateAnimator.start();
    }

    /**
     * Lazily creates the looping animator and the one that completes the current cycle.
     */
    public final void ensureAnimators()
    {
        if (indeterminateAnimator == null)
        {
            // A null interpolator makes ObjectAnimator linear, and a repeat count of -1 (INFINITE)
            // keeps the 0 to 1 loop running until it is cancelled.
            indeterminateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[] {
                0.0F, 1.0F
            });
            indeterminateAnimator.setDuration((long)(spec.durationScale * 1800.0F));
            indeterminateAnimator.setInterpolator(null);
            indeterminateAnimator.setRepeatCount(-1);
            indeterminateAnimator.addListener(new LinearIndeterminateAnimatorListener(this, 0));
        }
        if (completeAnimator == null)
        {
            // With a single value the animator starts from the property's current value; onStop
            // replaces the values with completeEndFraction and 1.0 before starting.
            completeAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[] {
                1.0F
            });
            completeAnimator.setDuration((long)(spec.durationScale * 1800.0F));
            completeAnimator.setInterpolator(null);
            // Listener kind 1 tells this animator's events apart from the looping animator's,
            // which uses kind 0.
            completeAnimator.addListener(new LinearIndeterminateAnimatorListener(this, 1));
        }
    }

    static 
    {
        ANIMATION_FRACTION = new FractionProperty(Float.class, "animationFraction", 11);
    }
}
