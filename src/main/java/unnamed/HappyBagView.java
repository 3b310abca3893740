/*
 * Drives a room widget through three states held in status: WAITING, READY and OPENED. The
 * constructor inflates the layout, checks that every required child exists, wraps them in a
 * binding, sets a deadline ten seconds ahead and attaches click handlers. Each attach to a window
 * runs updateState, which starts a countdown with its SVGA clip, switches to the ready state
 * through showReady, or lays out the opened result panel for a win or a loss. Looping animators
 * live in fields, so start methods can skip work when one is already started and stop paths can
 * cancel and null them. SVGA clips are downloaded once per name, through svgaCache and
 * pendingLoads.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.happybag.enums.RoomHappyBagStatus;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Every method works on views and animators, which Android expects to be used from the main
 * thread; no state field here is guarded by a lock.
 */
public final class HappyBagView extends ConstraintLayout {

    /**
     * Typed handles to the inflated children, built once in the constructor from 24 looked-up
     * views; every other method reaches the children through it.
     */
    public final ActivityMySalaryPayConfigBinding views;
    /**
     * Downloads SVGA clips by name and hands each result to a listener object that receives this
     * view and the requested name.
     */
    public final SVGAParser svgaLoader;
    /**
     * Maps a clip name to its parsed SVGAVideoEntity; playSvga reads it to replay a clip without
     * another download, and updateState checks it before preloading.
     */
    public final LinkedHashMap svgaCache;
    /**
     * Names whose download has already been requested; a false return from add is what stops a
     * second request for the same name.
     */
    public final LinkedHashSet pendingLoads;

    /* End timestamp (epoch ms) of the waiting countdown */
    public long endTimeMillis;

    /**
     * Starts as WAITING from the constructor; updateState branches on it and showReady sets READY.
     */
    public RoomHappyBagStatus status;
    /**
     * Set by showReady; while true, the WAITING branch of updateState goes straight to showReady
     * even if the deadline is still ahead.
     */
    public boolean isReady;
    /**
     * Set by startOpenAnimation so that showIdleIfReady will not restart the idle effects once
     * opening has begun; cleared on detach.
     */
    public boolean ignoreRefresh;
    /**
     * Only one countdown runs at a time: each path that starts a new one or leaves waiting first
     * cancels this one and nulls it.
     */
    public CountDownTimer countDownTimer;
    /**
     * The animator fields below are cancelled and set to null on detach; the start methods check
     * isStarted or isRunning on them, so a repeat call does not stack a second animator.
     */
    public ObjectAnimator sparkleAnimator;
    public ObjectAnimator shineAnimator;
    public ObjectAnimator breathAnimator;
    public AnimatorSet idleAnimatorSet;
    public AnimatorSet fadeAnimatorSet;
    public AnimatorSet slideAnimatorSet;
    public ObjectAnimator fadeOutAnimator;

    public Function2 clickCallback;
    public Function2 tapCallback;
    public Function3 listener;
    public Function0 statusCallback;
    public ObjectAnimator bounceAnimator;

    /**
     * Picks the winner or loser layout, whether the coins show and whether the sparkle runs in the
     * opened state.
     */
    public boolean hasWon;
    public ObjectAnimator openRotateAnimator;
    public ObjectAnimator spinAnimator;

    public int pendingCount;
    /**
     * Called with resultTag when showReady runs with forced true and both are non-null.
     */
    public Function1 resultListener;
    /**
     * Name of the clip last passed to playSvga; set back to null wherever both SVGA players are
     * stopped.
     */
    public String currentSvgaName;

    public int stateCode;
    public long lastTick;
    /**
     * Passed to resultListener by showReady; while it is null, no callback is made.
     */
    public String resultTag;

    /**
     * Construction either finishes with every final field assigned or ends in an exception, so no
     * partly built view is returned.
     */
    public HappyBagView(final Context context) {
        super(context, null, 0);

        // Inflate the layout without attaching, then add it to this ViewGroup
        View hoist = LayoutInflater.from(context).inflate(R.layout.view_happy_bag, this, false);
        // Inflating with attachToRoot false returns the layout root itself, which is then added
        // here as a child; all lookups below search under that root.
        addView(hoist);

        // Look up every required child; the first missing id is reported after the block
        int missingId = R.id.clHappyBag;
        // Each id goes into missingId just before its lookup, so a break leaves it naming the
        // first child that was not found; if flOk is absent, for example, the break happens with
        // missingId equal to R.id.flOk.
        lookup:
        {
            ConstraintLayout clHappyBag = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clHappyBag, hoist);
            if (clHappyBag == null) break lookup;
            missingId = R.id.clHappyBagOpen;
            ConstraintLayout clHappyBagOpen = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clHappyBagOpen, hoist);
            if (clHappyBagOpen == null) break lookup;
            missingId = R.id.flOk;
            FrameLayout flOk = (FrameLayout) ViewFinder.findChildViewById(R.id.flOk, hoist);
            if (flOk == null) break lookup;
            missingId = R.id.icWinningCoin1;
            ImageView icWinningCoin1 = (ImageView) ViewFinder.findChildViewById(R.id.icWinningCoin1, hoist);
            if (icWinningCoin1 == null) break lookup;
            missingId = R.id.icWinningCoin2;
            ImageView icWinningCoin2 = (ImageView) ViewFinder.findChildViewById(R.id.icWinningCoin2, hoist);
            if (icWinningCoin2 == null) break lookup;
            missingId = R.id.icWinningConfetti;
            ImageView icWinningConfetti = (ImageView) ViewFinder.findChildViewById(R.id.icWinningConfetti, hoist);
            if (icWinningConfetti == null) break lookup;
            missingId = R.id.ivCircleShine;
            ImageView ivCircleShine = (ImageView) ViewFinder.findChildViewById(R.id.ivCircleShine, hoist);
            if (ivCircleShine == null) break lookup;
            missingId = R.id.ivMaskShine;
            ImageView ivMaskShine = (ImageView) ViewFinder.findChildViewById(R.id.ivMaskShine, hoist);
            if (ivMaskShine == null) break lookup;
            missingId = R.id.ivOkBtnShine;
            ImageView ivOkBtnShine = (ImageView) ViewFinder.findChildViewById(R.id.ivOkBtnShine, hoist);
            if (ivOkBtnShine == null) break lookup;
            missingId = R.id.ivOpen;
            ImageView ivOpen = (ImageView) ViewFinder.findChildViewById(R.id.ivOpen, hoist);
            if (ivOpen == null) break lookup;
            missingId = R.id.ivOpenText;
            ImageView ivOpenText = (ImageView) ViewFinder.findChildViewById(R.id.ivOpenText, hoist);
            if (ivOpenText == null) break lookup;
            missingId = R.id.ivReceiverAvatar;
            AvatarImageView ivReceiverAvatar = (AvatarImageView) ViewFinder.findChildViewById(R.id.ivReceiverAvatar, hoist);
            if (ivReceiverAvatar == null) break lookup;
            missingId = R.id.ivSenderAvatar;
            AvatarImageView ivSenderAvatar = (AvatarImageView) ViewFinder.findChildViewById(R.id.ivSenderAvatar, hoist);
            if (ivSenderAvatar == null) break lookup;
            missingId = R.id.llLoser;
            LinearLayout llLoser = (LinearLayout) ViewFinder.findChildViewById(R.id.llLoser, hoist);
            if (llLoser == null) break lookup;
            missingId = R.id.llRecord;
            LinearLayout llRecord = (LinearLayout) ViewFinder.findChildViewById(R.id.llRecord, hoist);
            if (llRecord == null) break lookup;
            missingId = R.id.llWinner;
            LinearLayout llWinner = (LinearLayout) ViewFinder.findChildViewById(R.id.llWinner, hoist);
            if (llWinner == null) break lookup;
            missingId = R.id.svgaCountDown;
            SVGAImageView svgaCountDown = (SVGAImageView) ViewFinder.findChildViewById(R.id.svgaCountDown, hoist);
            if (svgaCountDown == null) break lookup;
            missingId = R.id.svgaOpen;
            SVGAImageView svgaOpen = (SVGAImageView) ViewFinder.findChildViewById(R.id.svgaOpen, hoist);
            if (svgaOpen == null) break lookup;
            missingId = R.id.tvBless;
            TextView tvBless = (TextView) ViewFinder.findChildViewById(R.id.tvBless, hoist);
            if (tvBless == null) break lookup;
            missingId = R.id.tvCoinValue;
            // This child must exist, but it is neither kept nor passed to the binding.
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvCoinValue, hoist) == null) break lookup;
            missingId = R.id.tvHappyBagCountDown;
            TextView tvHappyBagCountDown = (TextView) ViewFinder.findChildViewById(R.id.tvHappyBagCountDown, hoist);
            if (tvHappyBagCountDown == null) break lookup;
            missingId = R.id.tvHappyBagReceiveCoinNum;
            AppCompatTextView tvHappyBagReceiveCoinNum = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvHappyBagReceiveCoinNum, hoist);
            if (tvHappyBagReceiveCoinNum == null) break lookup;
            missingId = R.id.tvHappyBagTotalCoinNum;
            ShapeTextView tvHappyBagTotalCoinNum = (ShapeTextView) ViewFinder.findChildViewById(R.id.tvHappyBagTotalCoinNum, hoist);
            if (tvHappyBagTotalCoinNum == null) break lookup;
            missingId = R.id.tvReceiverName;
            TextView tvReceiverName = (TextView) ViewFinder.findChildViewById(R.id.tvReceiverName, hoist);
            if (tvReceiverName == null) break lookup;
            missingId = R.id.tvSenderName;
            TextView tvSenderName = (TextView) ViewFinder.findChildViewById(R.id.tvSenderName, hoist);
            if (tvSenderName == null) break lookup;

            // The inflated root must be a ConstraintLayout
            ConstraintLayout rootLayout = (ConstraintLayout) hoist;
            // Arguments are positional, so their order must match the binding's constructor; the
            // root layout itself is not among them.
            this.views = new ActivityMySalaryPayConfigBinding(clHappyBag, clHappyBagOpen, flOk,
                    icWinningCoin1, icWinningCoin2, icWinningConfetti, ivCircleShine, ivMaskShine,
                    ivOkBtnShine, ivOpen, ivOpenText, ivReceiverAvatar, ivSenderAvatar,
                    llLoser, llRecord, llWinner, svgaCountDown,
                    svgaOpen, tvBless, tvHappyBagCountDown, tvHappyBagReceiveCoinNum, tvHappyBagTotalCoinNum,
                    tvReceiverName, tvSenderName);

            // The waiting countdown ends 10 seconds from now
            this.endTimeMillis = System.currentTimeMillis() + 10_000L;
            // The state is applied to the views only later, when updateState runs on attach.
            this.status = RoomHappyBagStatus.WAITING;

            // SVGA loader bound to the application context
            Context appContext = context.getApplicationContext();
            // Uses the application context, which lives as long as the process, rather than the
            // context this view was created with.
            this.svgaLoader = new SVGAParser(appContext);

            // Loaded SVGA items by name, and names whose load was already requested
            this.svgaCache = new LinkedHashMap<>();
            this.pendingLoads = new LinkedHashSet<>();

            // ---- Click handlers ----
            // 1) Open button
            ivOpen.setOnClickListener(new ClickHandler(this, 0));

            // 2) OK button
            flOk.setOnClickListener(new ClickHandler(this, 1));

            // 3) Record entry
            llRecord.setOnClickListener(new ClickHandler(this, 2));
            // Normal exit; reaching the lines after the block means a lookup broke out.
            return;
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(hoist.getResources().getResourceName(missingId)));
        // If the helper were to return, this still ends construction by throwing, so the
        // constructor never completes with final fields unassigned.
        throw null;
    }

    /**
     * Switches a view back to no layer only when it has one, skipping a needless setLayerType
     * call; stop paths use it to undo the hardware layer that startBreathing adds.
     */
    public static void resetLayerType(View view) {
        if (view.getLayerType() == View.LAYER_TYPE_NONE) return;
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Static entry point that takes the view explicitly. Both coins are first hidden and zeroed,
     * then each gets an animator that carries it from the centre of the opened panel to its own
     * place while it fades in. The two run together for 300 ms with deceleration, and the set is
     * stored so a later call or a detach can cancel it.
     */
    public static final void startSlideIn(HappyBagView self) {
        final ActivityMySalaryPayConfigBinding bind = self.views;

        // Cancel any previous slide animator set
        AnimatorSet previous = self.slideAnimatorSet;
        if (previous != null) previous.cancel();

        // Zeroing translation before measuring matters: createSlideAnimator reads getX, which
        // includes translation, so an offset left over from an earlier slide would skew the start
        // point.
        self.hideCoinViews();

        ObjectAnimator animGold   = self.createSlideAnimator(bind.firstCoinView);
        ObjectAnimator animSilver = self.createSlideAnimator(bind.secondCoinView);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{animGold, animSilver});
        // The set's duration is applied to both child animators, which have none of their own.
        animatorSet.setDuration(300L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
        self.slideAnimatorSet = animatorSet;
    }

    /**
     * Builds, but does not start, a 200 ms animator from the view's current scale and alpha to
     * 1.3x and fully transparent, so it can begin mid-animation without a jump.
     */
    public static ObjectAnimator createScaleFadeAnimator(View view) {
        ObjectAnimator result = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, view.getScaleX(), 1.3f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, view.getScaleY(), 1.3f),
                PropertyValuesHolder.ofFloat(View.ALPHA, view.getAlpha(), 0.0f)
        );
        result.setDuration(200L);
        result.setInterpolator(new AccelerateInterpolator());
        return result;
    }

    /**
     * Shows one of the two SVGA players and hides the other, choosing by name: the countdown clip
     * goes to the countdown player, and any other name goes to the open player.
     */
    public final void playSvga(String url) {
        currentSvgaName = url;

        // Pick correct SVGAImageView and hide the other
        SVGAImageView target = url.equals("happy_bag_open_btn_countdown.svga")
                ? (SVGAImageView) this.views.countDownSvga
                : (SVGAImageView) this.views.openSvga;
        // Derived from target, so the two are always different players.
        SVGAImageView other  = target == this.views.openSvga
                ? (SVGAImageView) this.views.countDownSvga
                : (SVGAImageView) this.views.openSvga;
        other.stopAnimation(false);
        other.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);

        // A cached entity plays at once; otherwise the target is blanked and a download is
        // requested, unless one for this name is already pending.
        SVGAVideoEntity cached = (SVGAVideoEntity) svgaCache.get(url);
        if (cached != null) {
            // Play the cached video item
            SVGAImageView player = url.equals("happy_bag_open_btn_countdown.svga")
                    ? (SVGAImageView) views.countDownSvga
                    : (SVGAImageView) views.openSvga;
            // Same view as target, picked by the same name test.
            player.stopAnimation(false);
            player.setLoops(0);
            player.setVideoItem(cached);
            player.setVisibility(View.VISIBLE);
            player.startAnimation();
        } else {
            // Stop current and request fresh load
            target.stopAnimation(false);
            // Clearing the video item keeps the target from showing an earlier clip while the
            // download is in flight.
            target.setVideoItem(null);

            // Dedup via pendingLoads set
            if (!pendingLoads.add(url)) return;

            // The listener gets this view and the name; what happens when the download finishes is
            // left to it.
            HomeDataController loadListener = new HomeDataController(0, this, url);
            svgaLoader.download(url, loadListener);
        }
    }

    /**
     * Cancels the opening spin and puts the open button back upright; when nothing is spinning,
     * the null check skips the cancel and only the rotation is reset.
     */
    public final void stopOpenRotation() {
        Animator anim = this.openRotateAnimator;
        if (anim != null) anim.cancel();
        this.openRotateAnimator = null;
        ((ImageView) this.views.openView).setRotation(0.0f);
    }

    /**
     * Starts {@link #sparkleAnimator} (idempotent).
     */
    public final void startSparkle() {
        // Returns early if the sparkle is already started, so repeated calls never stack a second
        // one.
        Animator animator = this.sparkleAnimator;
        if (animator != null && animator.isStarted()) return;

        // Build breathing glow + rotation
        ImageView glowView = (ImageView) this.views.circleShineView;
        // One cycle turns a full circle while the scale rises to 1.1 and back, so each 4 s loop
        // restarts from scale 1 and angle 0 with no visible jump.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(glowView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f, 1.0f),
                PropertyValuesHolder.ofFloat(View.ROTATION, 0.0f, 360.0f));
        anim.setDuration(4000L);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.start();
        this.sparkleAnimator = anim;
    }

    /**
     * Plays the opening effects: the open button spins without end, and the bounce view bursts
     * outward and fades. It does not change status, and each part is skipped while its animator is
     * running.
     */
    public final void startOpenAnimation() {
        // Already opened — ignore
        if (this.status == RoomHappyBagStatus.OPENED) return;

        // Blocks showIdleIfReady, so a later showReady cannot bring back the idle effects while
        // opening; onDetachedFromWindow clears it.
        ignoreRefresh = true;
        currentSvgaName = null;

        // Stop and hide both SVGA players
        SVGAImageView ok = (SVGAImageView) this.views.openSvga;
        ok.stopAnimation(false);
        // INVISIBLE keeps the players' layout space, unlike the GONE used in the opened state.
        ok.setVisibility(View.INVISIBLE);
        SVGAImageView ok2 = (SVGAImageView) this.views.countDownSvga;
        ok2.stopAnimation(false);
        ok2.setVisibility(View.INVISIBLE);

        // Start rotation if needed
        boolean needAnim = this.openRotateAnimator == null || !this.openRotateAnimator.isRunning();
        if (needAnim) {
            ImageView rotateView = (ImageView) this.views.openView;
            // The pivot is set to the centre from the measured size so the spin turns about the
            // middle; a view not yet laid out has width and height 0, which puts the pivot at 0,0.
            rotateView.setPivotX(rotateView.getWidth() / 2.0f);
            rotateView.setPivotY(rotateView.getHeight() / 2.0f);
            rotateView.setRotation(0.0f);

            // 400 ms per turn, linear and repeating without end, so the speed stays constant until
            // stopOpenRotation or detach cancels it.
            ObjectAnimator rotationAnim = ObjectAnimator.ofFloat((ImageView) this.views.openView, View.ROTATION, 0.0f, 360.0f);
            rotationAnim.setDuration(400L);
            rotationAnim.setInterpolator(new LinearInterpolator());
            rotationAnim.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnim.setRepeatMode(ObjectAnimator.RESTART);
            rotationAnim.start();
            this.openRotateAnimator = rotationAnim;
        }

        boolean needFade = this.fadeOutAnimator == null || !this.fadeOutAnimator.isRunning();
        if (needFade) {
            // Cancel previous bounce
            Animator prevBounce = this.bounceAnimator;
            // The idle bounce is cancelled first; otherwise it would keep writing scale to the
            // same view and fight the burst.
            if (prevBounce != null) prevBounce.cancel();
            this.bounceAnimator = null;

            // Scale up + fade out the bouncing view
            ImageView bounceView = (ImageView) this.views.bounceView;
            // Starting from the current values avoids a jump when the bounce was cut off
            // mid-swing, for example at scale 1.1.
            float sx = bounceView.getScaleX();
            float sy = bounceView.getScaleY();
            float alpha = bounceView.getAlpha();

            // Over 200 ms the view grows to 1.5x and fades to alpha 0, and it stays that way until
            // resetAllViews restores scale 1 and alpha 1.
            ObjectAnimator scaleFade = ObjectAnimator.ofPropertyValuesHolder(bounceView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, sx, 1.5f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, sy, 1.5f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, alpha, 0.0f));
            scaleFade.setDuration(200L);
            scaleFade.setInterpolator(new AccelerateInterpolator());
            scaleFade.start();
            this.fadeOutAnimator = scaleFade;
        }
    }

    /**
     * Starts up to three idle effects, each only if its animator is not already started: the shine
     * pulse, the bag breathing and the button bounce.
     */
    public final void startIdleAnimations() {
        // Start shine/breath/bounce idle animations

        ActivityMySalaryPayConfigBinding binding = this.views;

        // Fade pulse on shine ImageView
        Animator shine = this.shineAnimator;
        if (shine == null || !shine.isStarted()) {
            ImageView shineView = (ImageView) binding.shineView;
            // Alpha swings from 0.2 to 1 and back, 500 ms each way; resetAllViews restores 0.2,
            // the low end, so a restart does not jump.
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(shineView, View.ALPHA, 0.2f, 1f);
            fadeAnim.setDuration(500L);
            fadeAnim.setInterpolator(new AccelerateInterpolator());
            fadeAnim.setRepeatCount(ObjectAnimator.INFINITE);
            fadeAnim.setRepeatMode(ObjectAnimator.REVERSE);
            fadeAnim.start();
            this.shineAnimator = fadeAnim;
        }

        // Breathing scale
        startBreathing();

        // Idle bounce
        Animator animator = this.bounceAnimator;
        // Returning here skips only the bounce; the pulse and the breathing above have already
        // been handled.
        if (animator != null && animator.isStarted()) return;

        ImageView bounceView = (ImageView) binding.bounceView;
        // Scale swings between 1 and 1.2, 600 ms each way.
        ObjectAnimator bounceAnim = ObjectAnimator.ofPropertyValuesHolder(bounceView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f));
        bounceAnim.setDuration(600L);
        bounceAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        bounceAnim.setRepeatCount(ObjectAnimator.INFINITE);
        bounceAnim.setRepeatMode(ObjectAnimator.REVERSE);
        bounceAnim.start();
        this.bounceAnimator = bounceAnim;
    }

    /**
     * Cancels and nulls the shine pulse, the breathing and the bounce, and drops the hardware
     * layer. It leaves scale and alpha where the animators stopped, so callers follow it with
     * resetAllViews.
     */
    public final void stopBreathAndPulse() {
        Animator s1 = this.shineAnimator;
        if (s1 != null) s1.cancel();
        this.shineAnimator = null;

        Animator s2 = this.breathAnimator;
        if (s2 != null) s2.cancel();
        this.breathAnimator = null;

        View container = this.views.bagLayout;
        // Undoes the hardware layer that startBreathing puts on this same view.
        resetLayerType(container);

        Animator s3 = this.bounceAnimator;
        if (s3 != null) s3.cancel();
        this.bounceAnimator = null;
    }

    /**
     * Stops any animated drawable, clears the image request bound to the image view through a
     * target wrapping it, and then hides the view.
     */
    public final void clearCoinImage() {
        final ActivityMySalaryPayConfigBinding bind = this.views;
        ImageView iv = (ImageView) bind.animatedImageView;

        // Stop AnimatedCoinDrawable if present
        Drawable current = iv.getDrawable();
        android.graphics.drawable.Animatable animDrawable = current instanceof android.graphics.drawable.Animatable
                ? (android.graphics.drawable.Animatable) current : null;
        // Only a drawable that implements Animatable can be stopped; for any other drawable, or
        // none, this step does nothing.
        if (animDrawable != null) animDrawable.stop();

        // Cancel pending Glide request + clear target
        Context ctx = this.getContext();
        Context appCtx = ctx.getApplicationContext();
        ImageRequestManager glide = (ImageRequestManager) Glide.with(appCtx);
        glide.clear(new CoinImageTarget(iv));

        iv.setVisibility(View.GONE);
    }

    /**
     * Returns the opened panel to its hidden starting point: spin stopped and upright, coin image
     * cleared, coins hidden, both result layouts gone. Any caller that shows the panel must make
     * it visible again after this.
     */
    public final void resetViews() {
        // Cancel spin animator
        Animator s = this.spinAnimator;
        if (s != null) s.cancel();
        this.spinAnimator = null;

        final ActivityMySalaryPayConfigBinding bind = this.views;

        // Reset the rotation of the spinning shine
        ((ImageView) bind.spinShineView).setRotation(0.0f);
        // Hide inner content
        clearCoinImage();
        hideCoinViews();

        // Hide winner and loser layouts
        bind.winnerLayout.setVisibility(View.GONE);
        bind.loserLayout.setVisibility(View.GONE);

        // Hide whole panel
        View panel = (ConstraintLayout) bind.openedPanel;
        // Scale 0 with alpha 0 is the hidden starting point; updateState's opened branch sets both
        // back to 1 when it shows the panel.
        panel.setVisibility(View.GONE);
        panel.setAlpha(0.0f);
        panel.setScaleX(0.0f);
        panel.setScaleY(0.0f);
    }

    /**
     * Returns early if breathing is already started. The bag is put on a hardware layer only while
     * it breathes; stopBreathAndPulse and detach remove that layer.
     */
    public final void startBreathing() {
        // Start breathing scale animator if not already running
        Animator current = this.breathAnimator;
        if (current != null && current.isStarted()) return;

        final ActivityMySalaryPayConfigBinding bind = this.views;
        View breathTarget = bind.bagLayout;
        if (breathTarget.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            breathTarget.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // A small swing from 1 to 1.04, 500 ms each way.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(bind.bagLayout,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.04f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.04f));
        anim.setDuration(500L);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.start();
        this.breathAnimator = anim;
    }

    /**
     * INVISIBLE keeps each coin in the layout, so its position and size stay measurable for
     * createSlideAnimator; alpha 0 and zero translation match that animator's start and end
     * values.
     */
    public final void hideCoinViews() {
        final ActivityMySalaryPayConfigBinding bind = this.views;
        // Reset both coin views to invisible
        ImageView[] coins = {bind.firstCoinView, bind.secondCoinView};
        for (ImageView coin : (List<ImageView>) kotlin.collections.CollectionsKt.listOf(coins)) {
            coin.setVisibility(View.INVISIBLE);
            coin.setAlpha(0.0f);
            coin.setTranslationX(0.0f);
            coin.setTranslationY(0.0f);
        }
    }

    /**
     * Returns an unstarted animator with no duration or interpolator of its own; startSlideIn
     * supplies both.
     */
    public final ObjectAnimator createSlideAnimator(View view) {
        final ActivityMySalaryPayConfigBinding bind = this.views;

        // Center of the source card in parent coordinates
        ConstraintLayout card = (ConstraintLayout) bind.openedPanel;
        // The centres use getX and getY, which include any current translation, so both views
        // should be at zero translation when this runs.
        float cardX = card.getX() + card.getWidth() / 2f;
        float cardY = card.getY() + card.getHeight() / 2f;

        // Center of the target view in parent coordinates
        float viewX = view.getX() + view.getWidth() / 2f;
        float viewY = view.getY() + view.getHeight() / 2f;

        // Initial offset = card center − view center
        float initDx = cardX - viewX;
        float initDy = cardY - viewY;

        // Show view at offset position, then animate to zero
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.setTranslationX(initDx);
        view.setTranslationY(initDy);

        ObjectAnimator result = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, initDx, 0.0f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, initDy, 0.0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
        return result;
    }

    /**
     * Stops the sparkle and clears the scale and angle it leaves behind; visibility is left to the
     * caller.
     */
    public final void resetSparkle() {
        // Cancel sparkle animator and reset scale/rotation
        Animator s = this.sparkleAnimator;
        if (s != null) s.cancel();
        this.sparkleAnimator = null;

        ImageView sparkleView = (ImageView) this.views.circleShineView;
        sparkleView.setScaleX(1.0f);
        sparkleView.setScaleY(1.0f);
        sparkleView.setRotation(0.0f);
    }

    // ===== Lifecycle overrides =====

    @Override
    public final void onAttachedToWindow() {
        // Each attach re-applies the current status to the views, restarting the timer or idle
        // effects that the last detach cancelled.
        super.onAttachedToWindow();
        updateState();
    }

    /**
     * Detach cancels every stored timer, animator and animator set and nulls its field, so the
     * next attach starts from none; svgaCache and pendingLoads are kept.
     */
    @Override
    public final void onDetachedFromWindow() {
        // Cancel countdown timer reference
        CountDownTimer t = this.countDownTimer;
        if (t != null) t.cancel();
        this.countDownTimer = null;

        Animator s1 = this.sparkleAnimator;
        if (s1 != null) s1.cancel();
        this.sparkleAnimator = null;

        Animator s2 = this.shineAnimator;
        if (s2 != null) s2.cancel();
        this.shineAnimator = null;

        Animator s3 = this.breathAnimator;
        if (s3 != null) s3.cancel();
        this.breathAnimator = null;

        final ActivityMySalaryPayConfigBinding bind = this.views;

        // Reset breathing container layer type to NONE
        View breathContainer = bind.bagLayout;
        resetLayerType(breathContainer);

        Animator s5 = this.bounceAnimator;
        if (s5 != null) s5.cancel();
        this.bounceAnimator = null;

        Animator s6 = this.openRotateAnimator;
        if (s6 != null) s6.cancel();
        this.openRotateAnimator = null;

        Animator s7 = this.spinAnimator;
        if (s7 != null) s7.cancel();
        this.spinAnimator = null;

        ((ImageView) bind.spinShineView).setRotation(0.0f);

        Animator s8 = this.fadeOutAnimator;
        if (s8 != null) s8.cancel();
        this.fadeOutAnimator = null;

        AnimatorSet idleSet = this.idleAnimatorSet;
        if (idleSet != null) idleSet.cancel();
        this.idleAnimatorSet = null;

        AnimatorSet fadeSet = this.fadeAnimatorSet;
        if (fadeSet != null) fadeSet.cancel();
        this.fadeAnimatorSet = null;

        AnimatorSet slideSet = this.slideAnimatorSet;
        if (slideSet != null) slideSet.cancel();
        this.slideAnimatorSet = null;

        // Reset layer type on main content area
        ConstraintLayout contentLayout = (ConstraintLayout) bind.openedPanel;
        resetLayerType(contentLayout);

        // Cleared so that, after a re-attach, showIdleIfReady can run again.
        this.ignoreRefresh = false;
        this.currentSvgaName = null;

        // Runs after every animator is cancelled, so nothing overwrites the restored scale, alpha
        // and rotation.
        this.resetAllViews();

        // Stop video players
        ((SVGAImageView) bind.openSvga).stopAnimation(false);
        ((SVGAImageView) bind.countDownSvga).stopAnimation(false);

        // super is called last, after the view state has been reset.
        super.onDetachedFromWindow();
    }

    // ===== Exposed setters =====

    /**
     * Clamps alpha to [0f, 1f] and applies it to the circle shine view.
     */
    public final void setCircleShineAlpha(float alpha) {
        // Example: 1.5 becomes 1 and -0.2 becomes 0 before the value reaches the view.
        float safeAlpha = CommonUtils.clampFloat(alpha, 0.0f, 1.0f);
        ImageView sparkleView = (ImageView) this.views.circleShineView;
        sparkleView.setAlpha(safeAlpha);
    }

    /**
     * Shows and starts the sparkle and the idle effects only in READY, and only while opening has
     * not begun; in any other case the views are left as they are.
     */
    public final void showIdleIfReady() {
        if (this.status == RoomHappyBagStatus.READY && !this.ignoreRefresh) {
            final ActivityMySalaryPayConfigBinding bind = this.views;
            ((ImageView) bind.circleShineView).setVisibility(View.VISIBLE);
            this.startSparkle();
            ((ImageView) bind.shineView).setVisibility(View.VISIBLE);
            this.startIdleAnimations();
        }
    }

    /**
     * Restores scale, alpha and rotation on the bag, the shine, the open button and the bounce
     * view, then resets the opened panel through resetViews.
     */
    public final void resetAllViews() {
        final ActivityMySalaryPayConfigBinding bind = this.views;

        // Reset breathing card
        View card = bind.bagLayout;
        card.setScaleX(1.0f);
        card.setScaleY(1.0f);
        card.setAlpha(1.0f);

        // Reset shine
        View shine = (ImageView) bind.shineView;
        shine.setScaleX(1.0f);
        shine.setScaleY(1.0f);
        // 0.2 is the low end of the shine pulse.
        shine.setAlpha(0.2f);

        // Reset open button
        ((ImageView) bind.openView).setRotation(0.0f);

        // Reset bounce view
        View bounce = (ImageView) bind.bounceView;
        bounce.setScaleX(1.0f);
        bounce.setScaleY(1.0f);
        bounce.setAlpha(1.0f);

        this.resetViews();
    }

    // ===== updateState — drives ready/countdown/opened transitions =====

    public final void updateState() {
        // Maps status onto the views. OPENED shows the result for a win or a loss, and READY goes
        // to showReady. WAITING either starts a countdown for the time left before endTimeMillis
        // or, when none is left or isReady is already true, goes to showReady.
        final ActivityMySalaryPayConfigBinding bind = this.views;

        if (this.status == RoomHappyBagStatus.OPENED) {

            // --- OPENED: hide countdown, disable open btn, show result ---

            // Cancel countdown timer
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) timer.cancel();
            this.countDownTimer = null;

            // Stop sparkle + bounce + rotation
            this.resetSparkle();
            this.stopBreathAndPulse();
            this.stopOpenRotation();

            // Stop and hide open/countdown SVGA videos
            this.currentSvgaName = null;
            SVGAImageView ok = (SVGAImageView) bind.openSvga;
            ok.stopAnimation(false);
            ok.setVisibility(View.GONE);
            SVGAImageView ok2 = (SVGAImageView) bind.countDownSvga;
            ok2.stopAnimation(false);
            ok2.setVisibility(View.GONE);

            // Reset all idle/button/animation views
            this.resetAllViews();

            // Disable open button
            isReady = false;
            ((ImageView) bind.openView).setEnabled(false);

            // Hide bag container
            bind.bagLayout.setVisibility(View.GONE);
            // Sparkle visible only if won
            ((ImageView) bind.circleShineView).setVisibility(this.hasWon ? 0 : 8);
            // Hide pulsing shine
            ((ImageView) bind.shineView).setVisibility(View.GONE);

            // Show result panel with alpha=1, scale=1
            View panel = (ConstraintLayout) bind.openedPanel;
            // Must come after resetAllViews, which leaves the panel gone at scale 0 and alpha 0.
            panel.setVisibility(View.VISIBLE);
            panel.setAlpha(1.0f);
            panel.setScaleX(1.0f);
            panel.setScaleY(1.0f);

            // Start sparkle if won
            if (this.hasWon) this.showSparkleIfWon();
            // The spin starts for both outcomes; only the sparkle depends on a win.
            this.startSpin();

            // Winner layout only if won
            bind.winnerLayout.setVisibility(this.hasWon ? 0 : 8);

            // Loser layout otherwise
            bind.loserLayout.setVisibility(!this.hasWon ? 0 : 8);

            // Coin views shown only if won
            ImageView[] coinViews = {bind.firstCoinView, bind.secondCoinView};
            // Visibility 0 is View.VISIBLE, 4 is View.INVISIBLE and 8 is View.GONE. On a win the
            // coins appear directly at their layout spots with alpha 1, without the slide of
            // startSlideIn; on a loss they keep their layout space but stay hidden.
            for (ImageView coin : (List<ImageView>) kotlin.collections.CollectionsKt.listOf(coinViews)) {
                coin.setVisibility(this.hasWon ? 0 : 4);
                coin.setAlpha(this.hasWon ? 1.0f : 0.0f);
                coin.setTranslationX(0.0f);
                coin.setTranslationY(0.0f);
            }

        } else if (this.status == RoomHappyBagStatus.READY) {

            // --- READY ---
            this.showReady(true);

        } else {

            // --- WAITING: check countdown or force ready ---
            long remainingMs = this.endTimeMillis - System.currentTimeMillis();
            // Example: with endTimeMillis set ten seconds after construction, an attach three
            // seconds later leaves about 7000 ms and starts a countdown; an attach twelve seconds
            // later gives about -2000 and falls through to showReady.
            boolean startWaiting = remainingMs > 0L && !this.isReady;

            if (startWaiting) {
                this.status = RoomHappyBagStatus.WAITING;
                this.isReady = false;
                ((ImageView) bind.openView).setEnabled(false);

                // Stop idle animations and reset views
                this.resetSparkle();
                this.stopBreathAndPulse();
                this.resetAllViews();

                // Hide shine and sparkle
                ((ImageView) bind.shineView).setVisibility(View.GONE);
                ((ImageView) bind.circleShineView).setVisibility(View.GONE);

                // Show bag container and countdown text, hide bounce view
                bind.bagLayout.setVisibility(View.VISIBLE);
                ((ImageView) bind.bounceView).setVisibility(View.GONE);

                // The countdown text is shown only in this branch; showReady hides it again.
                bind.countDownText.setVisibility(View.VISIBLE);

                // Play countdown SVGA
                this.playSvga("happy_bag_open_btn_countdown.svga");

                // Preload the ready-state SVGA
                if (!this.svgaCache.containsKey("happy_bag_open_btn.svga")
                        && this.pendingLoads.add("happy_bag_open_btn.svga")) {
                    // containsKey short-circuits first, so add is tried only for a name not yet
                    // cached; add also fails if this download was already requested, for example
                    // by playSvga.
                    HomeDataController preloadListener =
                            new HomeDataController(0, this, "happy_bag_open_btn.svga");
                    svgaLoader.download("happy_bag_open_btn.svga", preloadListener);
                }

                // Start btn breathing
                this.startBreathing();

                // Replace any running countdown timer
                CountDownTimer existing = this.countDownTimer;
                // Cancelled before a new one is made, so two timers never tick together.
                if (existing != null) existing.cancel();
                this.countDownTimer = null;

                // Format and display initial tick
                this.updateCountDownText(remainingMs);

                // Starts a fresh timer for exactly the time left and hands it this view; the first
                // value was already written to the text just above.
                this.countDownTimer = new CountDownTimerHelper(remainingMs, this).start();
            } else {
                // Countdown ended or already ready — force ready
                this.showReady(true);
            }
        }
    }

    /**
     * A full turn every 2 s at constant speed, repeating until resetViews or detach cancels it.
     */
    public final void startSpin() {
        Animator current = this.spinAnimator;
        if (current != null && current.isStarted()) return;

        ImageView spinView = (ImageView) this.views.spinShineView;
        ObjectAnimator anim = ObjectAnimator.ofFloat(spinView, View.ROTATION, 0.0f, 360.0f);
        anim.setDuration(2000L);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.start();
        this.spinAnimator = anim;
    }

    /**
     * Does nothing unless the bag is both opened and won.
     */
    public final void showSparkleIfWon() {
        if (status == RoomHappyBagStatus.OPENED && hasWon) {
            ((ImageView) views.circleShineView).setVisibility(View.VISIBLE);
            startSparkle();
        }
    }

    public final void updateCountDownText(long remainingMillis) {
        // Round up to nearest second
        long totalSeconds = (remainingMillis + 999L) / 1000L;
        // Java division truncates, so any input from -1998 to 0 already gives 0; -2000 gives
        // (-1001)/1000 = -1, which is raised here to 0 so the text reads 00:00.
        if (totalSeconds < 0L) totalSeconds = 0L;
        // Minutes are not capped: 3600 s shows 60:00, and %02d widens past two digits at 100
        // minutes or more.
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        // Locale.US keeps ASCII digits whatever the device locale.
        String formatted = String.format(Locale.US, "%02d:%02d",
                Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        views.countDownText.setText(formatted);
    }

    /**
     * Moves to READY from any state: it cancels the countdown, enables the open button, resets
     * every effect and view, shows the bag and the bounce view, plays the ready clip and restarts
     * the idle effects. The forced flag controls only the resultTag callback, and updateState
     * always passes true.
     */
    public final void showReady(boolean forced) {
        CountDownTimer t = this.countDownTimer;
        if (t != null) t.cancel();
        this.countDownTimer = null;

        this.status = RoomHappyBagStatus.READY;
        this.isReady = true;
        final ActivityMySalaryPayConfigBinding bind = this.views;

        // Enable open button
        ((ImageView) bind.openView).setEnabled(true);

        // Reset: sparkle, bounce, all views
        this.resetSparkle();
        this.stopBreathAndPulse();
        this.resetAllViews();

        // Hide sparkle and shine until idle animations start
        ((ImageView) bind.circleShineView).setVisibility(View.GONE);
        ((ImageView) bind.shineView).setVisibility(View.GONE);

        // Show bag container, hide countdown text
        bind.bagLayout.setVisibility(View.VISIBLE);
        // The countdown text set during waiting is hidden here.
        bind.countDownText.setVisibility(View.GONE);

        // Show bounce view
        ((ImageView) bind.bounceView).setVisibility(View.VISIBLE);

        // Play ready SVGA
        this.playSvga("happy_bag_open_btn.svga");

        // Start idle animations only if the idle set is not running
        AnimatorSet idle = this.idleAnimatorSet;
        // showIdleIfReady turns back on the sparkle and shine hidden just above, unless opening
        // has started.
        if (idle == null || !idle.isRunning()) {
            this.showIdleIfReady();
        }

        // Fires only with forced true, a non-null resultTag and a registered listener; each call
        // to showReady can fire it again.
        if (forced) {
            String tag = this.resultTag;
            if (tag != null) {
                Function1 listener = this.resultListener;
                if (listener != null) listener.invoke(tag);
            }
        }
    }
}
