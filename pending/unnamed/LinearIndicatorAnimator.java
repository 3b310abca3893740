/*
 * Drives a repeating animation of an "animationFraction" float property from 0 to 1 over a base
 * period of 333 ms, scaled by the spec's durationScale. The animator is created lazily by
 * ensureAnimator and reused after that. onInit builds it, resets every frame entry held in host
 * and starts it. onDestroy applies the current duration again and resets the frames. onStart
 * cancels any running animator.
 */
package unnamed;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class LinearIndicatorAnimator extends IndicatorAnimatorBase {
    public static final FloatPropertyAdapter FRACTION_PROPERTY = new FloatPropertyAdapter(Float.class, "animationFraction", 10);
    public ObjectAnimator animator;
    public float fraction;
    public final LinearIndicatorSpec params;
    public boolean started;
    public final ValueHolder valueHolder;

    public LinearIndicatorAnimator(LinearIndicatorSpec params) {
        super(3);
        this.params = params;
        this.valueHolder = new ValueHolder(1);
    }

    public final void ensureAnimator() {
        if (this.animator == null) {
            // Runs only on the first call, so later changes to the spec reach the animator only
            // through the explicit setDuration in onDestroy.
            this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            // The cast truncates the result. For example, a durationScale of 1.5 gives 499.5,
            // which becomes 499 ms.
            this.animator.setDuration((long) (this.params.durationScale * 333.0f));
            this.animator.setInterpolator(null);
            // A repeat count of -1 is ObjectAnimator.INFINITE, so the fraction keeps cycling until
            // it is cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new SwitchingAnimatorListener(this, 10));
        }
    }

    @Override 
    public final void onDestroy() {
        ensureAnimator();
        this.animator.setDuration((long) (this.params.durationScale * 333.0f));
        resetFrames();
    }

    @Override 
    public final void onEvent(DrawableCallback drawableAction) {
    }

    @Override 
    public final void onInit() {
        ensureAnimator();
        resetFrames();
        this.animator.start();
    }

    public int pendingStep = 1;

    public final void resetFrames() {
        this.started = true;
        this.pendingStep = 1;
        // host must be an ArrayList of AnimationInfo, otherwise these casts throw
        // ClassCastException.
        ArrayList arrayList = (ArrayList) this.host;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AnimationInfo animationInfo = (AnimationInfo) arrayList.get(i);
            IndicatorSpec spec = this.params;
            animationInfo.frameCount = spec.colors[0];
            // This is integer division, so an indicatorSize of 7 gives a duration of 3.
            animationInfo.duration = spec.indicatorSize / 2;
        }
    }

    @Override 
    public final void onResume() {
    }

    @Override 
    public final void onStart() {
        // The null check is needed because onStart may run before ensureAnimator has ever created
        // the animator.
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override 
    public final void onStop() {
    }
}
