/*
 * Implements a lucky-gift send button: a circular countdown progress ring, a background and a gift
 * counter that displays "xN" with a brief scale animation when it changes. The constructor
 * inflates the layout, starts the counter's tag at zero, registers a countdown listener on the
 * ring and a click handler on the view itself. Callers supply click and completion callbacks
 * through setOnClick and setOnComplete. startCountdown restarts the ring's timer in seconds and
 * reposts hideRunnable.
 */
package com.dorranix.live.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon;

import unnamed.AnimationResetListener;
import unnamed.CallbackAdapter;
import unnamed.ClickHandler2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CountDownTimerHelper;
import unnamed.TaskRunnable3;
import unnamed.ValueProvider3;
import unnamed.ViewAnimationTask;

public final class SendLuckyGiftView extends FrameLayout {
    /**
     * Zero is the counter's starting tag and the increment of the constructor's first
     * updateGiftCount call. updateGiftCount also uses it as the visibility value 0, meaning
     * VISIBLE.
     */
    public static final int INITIAL_COUNT = 0;

    /**
     * Removed and then posted again each time startCountdown runs, so at most one post from that
     * method is pending.
     */
    public final TaskRunnable3 hideRunnable;

    public final ImageView bgImage;

    public final CircleViewYuzu firstCircleView;

    public final CircleViewYuzu secondCircleView;

    public final DiffuseViewLemon diffuseView;

    public final TextView giftNumView;

    public final CircleProgressbarApple progressBar;

    public ValueProvider3 clickListener;

    public ValueProvider3 completeListener;

    /**
     * Replaced with a new set on every updateGiftCount call.
     */
    public AnimationSet countAnimation;

    public SendLuckyGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        hideRunnable = new TaskRunnable3(SendLuckyGiftView.this, 3);

        LayoutInflater.from(context).inflate(R.layout.layout_send_lucky_gift_goji, this);

        bgImage = (ImageView) findViewById(R.id.img_bg);
        firstCircleView = (CircleViewYuzu) findViewById(R.id.circleView1);
        secondCircleView = (CircleViewYuzu) findViewById(R.id.circleView2);
        diffuseView = (DiffuseViewLemon) findViewById(R.id.diffuseView);

        if (diffuseView != null) {
            diffuseView.setSpeed(300);
        }

        giftNumView = (TextView) findViewById(R.id.mtvGiftNum);

        if (giftNumView != null) {
            // The tag must hold an Integer before updateGiftCount reads it. The getClass() call
            // below throws a NullPointerException if the layout lacks mtvGiftNum.
            giftNumView.setTag(Integer.valueOf(INITIAL_COUNT));
        }

        TextView giftNum = giftNumView;
        giftNum.getClass();

        // An increment of 0 shows "x0" and leaves the counter GONE, since the count is zero.
        updateGiftCount(giftNum, INITIAL_COUNT);

        progressBar = (CircleProgressbarApple) findViewById(R.id.circleProgressbar);

        if (progressBar != null) {
            progressBar.setCountdownProgressListener(new CallbackAdapter(SendLuckyGiftView.this, 4));
        }

        setOnClickListener(new ClickHandler2(SendLuckyGiftView.this, 14));
    }

    /**
     * Cancels any running animation on the view, so repeated calls restart cleanly, then scales it
     * to 1.14 over 50 ms before the end action runs.
     */
    public static void pulseView(View view) {
        view.animate().cancel();
        view.animate()
            .scaleX(1.14f).scaleY(1.14f).setDuration(50)
            .withEndAction(new ViewAnimationTask(3, view))
            .start();
    }

    private final void applyNotoSansTypeface(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/noto_sans.otf"));
    }

    /**
     * The view's tag holds the running total and increment is added to it. Example: with tag 2 and
     * increment 1, the text becomes "x3", the view is shown and the tag becomes 3.
     */
    public final void updateGiftCount(TextView giftNumView, int increment) {
        Object tag = giftNumView.getTag();
        tag.getClass();

        int oldCount = ((Integer) tag).intValue() + increment;
        String titleText = "x" + oldCount;

        giftNumView.setText(titleText);
        // A count of zero gives GONE (8); any other count gives VISIBLE (0).
        giftNumView.setVisibility((oldCount == INITIAL_COUNT ? 0 : 1) != 0 ? INITIAL_COUNT : 8);
        giftNumView.setTag(Integer.valueOf(oldCount));

        countAnimation = new AnimationSet(true);

        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 the text grows from its centre
        // to 1.5 times size over 100 ms. setFillAfter below keeps that end scale once the
        // animation finishes.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(100L);

        AnimationSet animSet = countAnimation;
        if (animSet != null) {
            animSet.addAnimation(scaleAnimation);
        }

        AnimationSet animSet2 = countAnimation;
        if (animSet2 != null) {
            animSet2.setFillAfter(true);
        }

        Animation animationSet = countAnimation;
        if (animationSet != null) {
            animationSet.setAnimationListener(new AnimationResetListener(giftNumView, 1));
        }

        giftNumView.startAnimation(countAnimation);
    }

    /**
     * countdown is in seconds. Progress resets to 0 and any running timer is cancelled before a
     * new one starts, so two timers never drive the ring at once.
     */
    public final void startCountdown(long countdown) {
        TaskRunnable3 currentTask = hideRunnable;
        removeCallbacks(currentTask);

        CircleProgressbarApple circle = progressBar;
        if (circle != null) {
            circle.countdownSeconds = countdown;
            circle.progress = 0.0f;

            CountDownTimer timer = circle.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }

            // The progress bar counts in seconds; the timer needs milliseconds.
            long millis = circle.countdownSeconds * 1000L;
            // Example: a countdown of 5 becomes a 5000 ms timer.
            circle.countDownTimer = new CountDownTimerHelper(circle, millis).start();
        }

        post(currentTask);
    }

    /**
     * The mask selects default arguments: bit 2 replaces attributeSet with null and bit 4 replaces
     * i with 0. Mask 6 applies both, and mask 4 only the second.
     */
    public SendLuckyGiftView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void setOnClick(ValueProvider3 clickListener) {
        // getClass() throws on a null listener before anything is stored; the same check appears
        // in setOnComplete.
        clickListener.getClass();
        this.clickListener = clickListener;
    }

    public final void setOnComplete(ValueProvider3 completeListener) {
        completeListener.getClass();
        this.completeListener = completeListener;
    }

    public SendLuckyGiftView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SendLuckyGiftView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
