/*
 * Spawns floating heart images at a point and animates them up and off the top of the layout.
 * spawnHeart builds an ImageView with a random drawable and chooses a random end x and two random
 * control points. It hands these to a path update listener, running alongside a short pop-in
 * scale, inside one AnimatorSet. The heart size is computed lazily on first use.
 * onDetachedFromWindow cancels and clears whatever sets are held in activeAnimators.
 */
package com.dorranix.live.ui.widget;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.HeartPathUpdateListener;
import unnamed.PopupAnimationListener;
import unnamed.ProviderFactory2;

public final class RoomHotHeartFloatLayout extends FrameLayout {
    /** Read by the default heart size provider (ProviderFactory2 kind 15) before it measures. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Drives the jitter, side choice, scale and control points; the drawable index instead comes
     * from kotlin's Random.Default.
     */
    public final Random random;
    /**
     * Both defaults are fixed at -1, so a negative x or y given to spawnHeart results in no heart.
     */
    public final float defaultX;
    public final float defaultY;
    public final Lazy heartSize$delegate;
    public final Integer[] heartDrawables;
    /**
     * onDetachedFromWindow cancels each AnimatorSet found in this list.
     */
    public final ArrayList activeAnimators;

    public RoomHotHeartFloatLayout(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public RoomHotHeartFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public RoomHotHeartFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.random = new Random();
        // Nothing is computed until getDefaultHeartSize is first called.
        this.heartSize$delegate = kotlin.LazyKt.lazy(new ProviderFactory2(15));
        this.heartDrawables = new Integer[]{R.drawable.ic_room_hot_heart_01, R.drawable.ic_room_hot_heart_02, R.drawable.ic_room_hot_heart_03, R.drawable.ic_room_hot_heart_04, R.drawable.ic_room_hot_heart_05};
        this.defaultX = -1.0F;
        this.defaultY = -1.0F;
        this.activeAnimators = new ArrayList();
    }

    public RoomHotHeartFloatLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Same mask scheme as the other Kotlin bridges: bit 2 drops attrs and bit 4 zeroes
        // defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final void spawnHeart(RoomHotHeartFloatLayout layout, float x, float y) {
        int width = layout.getWidth();
        Random random = layout.random;
        // A layout with zero width or height spawns nothing.
        if (width > 0 && layout.getHeight() > 0) {
            // negative coordinates fall back to the default position; give up if that is unset too
            if (!(x >= 0.0F)) {
                x = layout.defaultX;
                if (!(x >= 0.0F)) {
                    return;
                }
            }
            if (!(y >= 0.0F)) {
                y = layout.defaultY;
                if (!(y >= 0.0F)) {
                    return;
                }
            }
            int jitterX = DensityUtils.dpToPx(20.0F);
            int jitterY = DensityUtils.dpToPx(10.0F);
            // centerX spreads evenly to either side of x, while centerY only moves downward from
            // y. Example with x 500, jitterX 60 and nextFloat 0.25: (0.5 - 1) * 60 = -30, giving
            // 470.
            float centerX = (random.nextFloat() * 2.0F - 1.0F) * jitterX + x;
            float centerY = random.nextFloat() * jitterY + y;
            ImageView heart = new ImageView(layout.getContext());
            Integer[] drawables = layout.heartDrawables;
            kotlin.random.Random.Default defaultRandom = kotlin.random.Random.Default;
            // With the five drawables set in the constructor this branch is always taken; an empty
            // array would reach the throw below.
            if (drawables.length != 0) {
                heart.setImageResource(drawables[defaultRandom.nextInt(drawables.length)].intValue());
                heart.setLayoutParams(new FrameLayout.LayoutParams(layout.getDefaultHeartSize(),
                        layout.getDefaultHeartSize()));
                layout.addView(heart);
                // Subtracting half the heart size centers the view on the jittered point.
                float startX = centerX - layout.getDefaultHeartSize() / 2.0F;
                float startY = centerY - layout.getDefaultHeartSize() / 2.0F;
                heart.setX(startX);
                heart.setY(startY);
                // About 80% of hearts use the one-sided control points in computeControlPoint. The
                // flip gives the two control points opposite signs, so the path swings one way and
                // then back.
                boolean onLeft = random.nextFloat() < 0.8F;
                boolean flip = random.nextBoolean();
                int firstSign = flip ? -1 : 1;
                int secondSign = flip ? 1 : -1;
                // The end x is uniform over [0, width - heartSize].
                float endX = CommonUtils.clampFloat(random.nextFloat() * (layout.getWidth() - layout.getDefaultHeartSize()),
                        0.0F, (float)layout.getWidth() - layout.getDefaultHeartSize());
                PointF first = layout.computeControlPoint(1, firstSign, startX, onLeft);
                float firstX = first.x;
                float firstY = first.y;
                PointF second = layout.computeControlPoint(2, secondSign, startX, onLeft);
                float secondX = second.x;
                float secondY = second.y;
                // Ending one heart size above the top edge takes the heart fully out of view.
                float endY = -(float)layout.getDefaultHeartSize();
                ValueAnimator pathAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                pathAnimator.addUpdateListener(new HeartPathUpdateListener(startX, firstX, secondX, endX, startY, firstY, secondY, endY, heart, layout));
                pathAnimator.setInterpolator(new DecelerateInterpolator(1.2F));
                // The path runs 8.25 s and decelerates, while the scale pops from 0.5 to between
                // 1.0 and 1.2 within the first 400 ms.
                pathAnimator.setDuration(8250L);
                float scale = random.nextFloat() * 0.2F + 1.0F;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.5F, scale);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.5F, scale);
                scaleX.setDuration(400L);
                scaleY.setDuration(400L);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(pathAnimator, scaleX, scaleY);
                set.addListener(new PopupAnimationListener(layout, set, heart));
                set.start();
                return;
            }
            throw new java.util.NoSuchElementException("Array is empty.");
        }
    }

    private final int getDefaultHeartSize() {
        return ((Number)this.heartSize$delegate.getValue()).intValue();
    }

    /**
     * Type 1 places y in the lower half [h/2, h), type 2 in the upper half [0, h/2), and x is
     * clamped to [0, width - heartSize]. Example with width 1000, size 100, offsetX 300 and
     * nextFloat 0.5: maxSpace is 600. Type 1 one-sided with signY +1 gives 600 * 0.3 + 300 = 480,
     * and with signY -1 gives 300 - 90 = 210.
     */
    public final PointF computeControlPoint(int type, int signY, float offsetX, boolean onLeft) {
        PointF point = new PointF();
        float maxSpace = (float)this.getWidth() - (float)this.getDefaultHeartSize() - offsetX;
        float spread;
        if (type == 1) {
            if (onLeft) {
                if (signY == -1) {
                    spread = (this.random.nextFloat() * 0.4F + 0.1F) * offsetX;
                } else {
                    spread = maxSpace * (this.random.nextFloat() * 0.4F + 0.1F);
                }
            } else {
                // The two-sided case uses a symmetric spread: type 1 ranges over ±30% of (width -
                // heartSize), type 2 below over ±80%.
                spread = (maxSpace + offsetX) * 0.3F;
                spread = this.random.nextFloat() * spread * (float)2 - spread;
            }

            point.x = onLeft ? spread * (float)signY + offsetX : spread + offsetX;
            point.y = (float)(this.getHeight() / 2 + this.random.nextInt(this.getHeight() / 2));
        } else {
            if (onLeft) {
                if (signY == -1) {
                    // Type 2 reaches further than type 1, moving 40–100% of the available room
                    // instead of 10–50%.
                    spread = (this.random.nextFloat() * 0.6F + 0.4F) * offsetX;
                } else {
                    spread = maxSpace * (this.random.nextFloat() * 0.6F + 0.4F);
                }
            } else {
                spread = (maxSpace + offsetX) * 0.8F;
                spread = this.random.nextFloat() * spread * (float)2 - spread;
            }

            point.x = onLeft ? spread * (float)signY + offsetX : spread + offsetX;
            point.y = (float)this.random.nextInt(this.getHeight() / 2);
        }

        point.x = CommonUtils.clampFloat(point.x, 0.0F, (float)this.getWidth() - (float)this.getDefaultHeartSize());
        return point;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Walks from last to first and removes listeners before cancel, so cancellation does not
        // fire their end or cancel callbacks.
        ArrayList animators = this.activeAnimators;
        int index = animators.size() - 1;
        if (index >= 0) {
            do {
                int current = index--;
                AnimatorSet set = (AnimatorSet)animators.get(current);
                set.removeAllListeners();
                set.cancel();
            } while(index >= 0);
        }

        animators.clear();
        super.onDetachedFromWindow();
    }
}
