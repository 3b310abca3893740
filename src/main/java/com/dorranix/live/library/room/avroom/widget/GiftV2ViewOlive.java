/*
 * Shows received gifts in a room overlay in three ways: small icons that fly from the sender's
 * seat to each seated receiver for gifts without an effect, a serial queue of full-screen MP4, VAP
 * or SVGA effects played through the room effect view, and lucky-gift SVGA animations played one
 * at a time. Annotated handler methods take the gift messages in; gifts with an effect are
 * enqueued on mRoomGiftEffectTask.handler, and onEvent starts each delivered gift after stopping
 * the previous play and taking a fresh play token. Lucky-gift send requests form a FIFO in which
 * only the head is sent, and each success or failure callback dequeues it and sends the next. The
 * class shares state with RoomChatState seat points, the static ImageViewHolder pool and static
 * TaskBatcher fields. init must set the screen geometry before initGiftViewData, and release
 * undoes the registrations, timers, queues and pool.
 */
package com.dorranix.live.library.room.avroom.widget;

import org.greenrobot.eventbus.EventBus;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.gift.LuckyGiftRequestInfoSeed;
import com.dorranix.live.core.gift.MultiGiftReceiveInfoSeed;
import com.dorranix.live.manager.effect.EffObserver;
import com.dorranix.live.manager.effect.EffRoomGiftEffectTask;
import com.dorranix.live.manager.effect.RoomEffectScene;
import com.dorranix.live.manager.effect.RoomEffectSource;
import com.dorranix.live.ui.page.room.Mp4TypeEnumSeed;
import com.dorranix.live.ui.widget.livefloatflag.GiftFloatFlagGroupViewOrange;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.AnimatorCallback2;
import unnamed.ActivityTracker2;
import unnamed.ActionDispatcher;
import unnamed.CoreClientAnnotation;
import unnamed.DateFormatter;
import unnamed.DelayedRefresh;
import unnamed.DensityUtils;
import unnamed.DescriptorMarker;
import unnamed.EffectPlayer;
import unnamed.ElapsedTimer;
import unnamed.FloatFlagTimerTask;
import unnamed.GiftAnimationHandler;
import unnamed.GiftApi;
import unnamed.EaseInterpolator;
import unnamed.ImageLoader;
import unnamed.ImageViewHolder;
import unnamed.LocaleUtils2;
import unnamed.LooperHolder;
import unnamed.RoomChatState;
import unnamed.RoomEffectEndListener;
import unnamed.SerialExecutor;
import unnamed.ServiceHolder;
import unnamed.TaskBatcher;
import unnamed.ServiceLocator;
import unnamed.SpUtils;
import unnamed.StringUtils3;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.SvgaLoadCallback;
import unnamed.TextUtils2;
import unnamed.ViewUtils;

@Keep
public class GiftV2ViewOlive extends FrameLayout implements RoomEffectEndListener, EffObserver<GiftReceiveInfoSeed> {
    private static final String TAG = "GiftV2ViewOlive";
    /**
     * Container for the flying gift icons
     */
    private RelativeLayout mGiftDisplayContainer;

    /**
     * Plays the full-screen effects. Its isEffectActive flag stops onEvent from starting a second
     * effect while one runs, and onFinished hides it again.
     */
    public RoomEffectViewLoquat mRoomEffectView;
    /**
     * playLuckyAnim always takes index 0 and removes it, so this list behaves as a FIFO of gifts
     * waiting for the SVGA view.
     */
    private List<GiftInfoSeed> mLuckyInfoList; // lucky gift
    private SVGAImageView mLuckySVGAImageView; // lucky gift SVGA
    /**
     * The head is the request in flight. A new request is sent only when it makes the size 1, and
     * the success and failure callbacks remove the head.
     */
    private ArrayDeque<LuckyGiftRequestInfoSeed> mLuckyGiftRequestInfoList; // lucky gift sending event
    // screen
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Both dimensions are 80dp; drawGiftView uses only the width, for a square icon.
     */
    private int mGiftViewWidth;
    private int mGiftViewHeight;
    /**
     * Half the screen size; flying icons pause and grow here.
     */
    private Point mScreenCenterPoint;
    /**
     * Start point for a sender without a seat, derived from the center. Example: a 1080x1920
     * screen and a 240 px icon give (540-120, 960+80) = (420, 1040).
     */
    private Point mNotOnWheatCenterPoint;

    // floating gift banners
    public GiftFloatFlagGroupViewOrange mGiftFloatFlagGroupView;
    private Interpolator mGiftViewInterpolator;

    /**
     * Main-looper handler for the delayed lucky replay; release removes all of its callbacks and
     * messages.
     */
    private Handler mainHandler;

    /**
     * Scale curve keyframes: 0.8 at the start, rising to 2 by 60% of the run, held to 80%, then
     * back to 0.8 at the end.
     */
    Keyframe ks0 = Keyframe.ofFloat(0.0f, 0.8f);
    Keyframe ks1 = Keyframe.ofFloat(0.2f, 1.f);
    Keyframe ks2 = Keyframe.ofFloat(0.4f, 1.5f);
    Keyframe ks3 = Keyframe.ofFloat(0.6f, 2.f);
    Keyframe ks4 = Keyframe.ofFloat(0.8f, 2.f);
    Keyframe ks5 = Keyframe.ofFloat(1.0f, 0.8f);

    Keyframe kx1;
    Keyframe kx2;
    Keyframe kx3;
    Keyframe kx4;
    Keyframe kx0 = Keyframe.ofFloat(0f, 0f);

    Keyframe ky1;
    Keyframe ky2;
    Keyframe ky3;
    Keyframe ky4;
    Keyframe ky0 = Keyframe.ofFloat(0f, 0f);

    /**
     * Its handler is the serial effect queue. register points giftView at this view and release
     * sets it back to null.
     */
    LooperHolder mRoomGiftEffectTask = new LooperHolder();//Room Gift effect
    /**
     * Set in init and used to create gift image views and to convert dp to pixels.
     */
    private Context mContext;

    public GiftV2ViewOlive(Context context) {
        this(context, null);
    }

    public GiftV2ViewOlive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the main handler exists before init runs and before
     * any later call to release or playNextLuckyAnim.
     */
    public GiftV2ViewOlive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        mainHandler = new Handler(Looper.getMainLooper());
        init(context);
    }

    /**
     * Returns when there are no seats. The icon is drawn only when the receiver has a seat, and a
     * sender without a seat falls back inside drawGiftView.
     */
    private void calculateLocationOfSenderBetweenRecipient(GiftReceiveInfoSeed giftInfoLuckyGift) {
        // The receiving party reads the location
        SparseArray<Point> queueSeeds = null;
        // Maps a seat index to that seat's point on screen.
        queueSeeds = RoomChatState.getInstance().queueSeeds;
        // Wheat ordering is empty
        if (queueSeeds == null || queueSeeds.size() == 0) {
            return;
        }
        int fromIndexSeed = RoomChatState.getInstance().findSeatByUid(giftInfoLuckyGift.getUid());
        int toIndexSeed = RoomChatState.getInstance().findSeatByUid(giftInfoLuckyGift.getTargetUid());

        // SparseArray.get returns null for an absent index, so a sender without a seat yields a
        // null start, which drawGiftView replaces with mNotOnWheatCenterPoint.
        Point startPointSeed = queueSeeds.get(fromIndexSeed);
        Point endPointSeed = queueSeeds.get(toIndexSeed);
        // Receiver on wheat
        if (endPointSeed != null) {
            // show animation gift view
            drawGiftView(startPointSeed, endPointSeed, giftInfoLuckyGift);
            return;
        }
        // receiver not on wheat
        Point wheatCenter = new Point(ViewUtils.dpToPx(mContext, 50), ViewUtils.dpToPx(mContext, 20));
    }

    // Queues the effect of every received gift, at most 500 times per gift
    private void drawAnimation(List<GiftReceiveInfoSeed> giftSeeds) throws Exception {
        // An empty or null list does nothing.
        if (ViewUtils.isNotEmpty(giftSeeds)) {
            GiftReceiveInfoSeed giftReceiveInfoSeed = giftSeeds.get(0);

            // Only the first element carries the person count, equal to the number of receivers; a
            // gift sent to three seats sets 3 on it.
            giftReceiveInfoSeed.setPersonCount(giftSeeds.size());

            // The effects preference defaults to true; when it is off, nothing is queued.
            if (!SpUtils.getInstance("").prefs.getBoolean("isGiftEffects", true)) {
                return;
            }
            // The first gift decides for the whole list whether it is an effect gift; gifts
            // without an effect are handled by noEffectGift instead.
            if (hasVggEffect(giftReceiveInfoSeed)) {
                //Show a VGA Gift Effects
                for (GiftReceiveInfoSeed giftReceiveInfoSeed1 : giftSeeds) {
                    int count = giftReceiveInfoSeed1.getGiftNum();
                    // A count of 1200 queues 500 copies; a count of 0 or less queues none.
                    if (count > 500) {
                        count = 500;
                    }
                    for (int i = 0; i < count; i++) {
                        mRoomGiftEffectTask.handler.enqueue(giftReceiveInfoSeed1);
                    }
                }
            }
        }
    }

    private void drawGiftView(Point from, Point to, final GiftReceiveInfoSeed giftReceiveInfoSeed) {
        // Take a recycled holder from the pool, or create a new one
        ImageViewHolder saveSeed;
        // The pool is a singly linked list headed by sInstance and counted by sCounter. The lock
        // guards it because release drains the same list.
        synchronized (ImageViewHolder.lock) {
            saveSeed = ImageViewHolder.sInstance;
            if (saveSeed != null) {
                ImageViewHolder.sInstance = saveSeed.next;
                saveSeed.next = null;
                ImageViewHolder.sCounter--;
            }
        }
        if (saveSeed == null) {
            saveSeed = new ImageViewHolder();
        }
        ImageView giftView = saveSeed.imageView;

        RelativeLayout.LayoutParams params = null;
        // A recycled holder keeps its view and layout params, while a new holder gets a new view
        // with square params of mGiftViewWidth.
        if (giftView != null) {
            params = (RelativeLayout.LayoutParams) giftView.getLayoutParams();
        } else {
            giftView = new ImageView(mContext);
            saveSeed.imageView = giftView;
            params = new RelativeLayout.LayoutParams(mGiftViewWidth, mGiftViewWidth);
        }
        giftView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (from == null) {
            from = mNotOnWheatCenterPoint;
        }
        // The margins put the icon's center on the start point.
        params.topMargin = from.y - mGiftViewWidth / 2;
        // In RTL the icon is placed by its right margin, screen width minus from.x minus half the
        // icon. Example: width 1080, from.x 300 and icon 240 give 780 - 240 + 120 = 660. This
        // leaves the same left edge as the LTR case, so the same translations apply.
        if (LocaleUtils2.isRtl()) {
            int right = mScreenWidth - from.x;
            params.rightMargin = right - mGiftViewWidth + mGiftViewWidth / 2;
        } else {
            params.leftMargin = from.x - mGiftViewWidth / 2;
        }
        giftView.setLayoutParams(params);
        // The view must be attached to the container before the animator runs on it.
        mGiftDisplayContainer.addView(giftView);
        ImageLoader.load(mContext, giftReceiveInfoSeed.getGiftUrl(), giftView);
        // Passes the top-left corners the icon would have at the start and end points; the
        // animator turns them into translations.
        giftViewApplyAnimator(saveSeed, from.x - mGiftViewWidth / 2, from.y - mGiftViewWidth / 2,
                to.x - mGiftViewWidth / 2, to.y - mGiftViewWidth / 2);
    }

    /**
     * Builds a 100 ms pulse from 0.8 to 1.2 on both axes together and returns it unstarted.
     */
    private AnimatorSet getDateScaleAnimator(final ImageView imageView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.8f, 1.2f);
        scaleX.setDuration(100);
        scaleX.setInterpolator(new EaseInterpolator(0));
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.8f, 1.2f);
        scaleY.setInterpolator(new EaseInterpolator(0));
        scaleY.setDuration(100);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }

    // Flies the gift icon to the screen center, holds it there enlarged, then flies it to the receiver
    /** The layer the flying gift icons are added to and removed from. */
    public RelativeLayout getGiftDisplayContainer() {
        return mGiftDisplayContainer;
    }

    /**
     * Translations are relative to the start position. The icon moves to the center in the first
     * 10% (200 ms of 2000), holds there until 80% (1400 ms), then flies to the receiver in the
     * last 400 ms. Scale follows the same times: 0.8 to 1.6, held, then back to 0.8.
     */
    private void giftViewApplyAnimator(ImageViewHolder saveSeed, int fromX, int fromY, int toX, int toY) {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[4];
        Keyframe[] translateYFrames = new Keyframe[4];
        Keyframe[] translateXFrames = new Keyframe[4];
        // Centers the icon on the screen center. Example: center x 540, fromX 100 and width 240
        // give 320, so the left edge moves to 420 and the icon's center to 540.
        float centerOffsetX = mScreenCenterPoint.x - fromX - mGiftViewWidth / 2;
        float centerOffsetY = mScreenCenterPoint.y - fromY - mGiftViewHeight / 2;
        translateXFrames[0] = Keyframe.ofFloat(0.0f, 0.0f);
        translateXFrames[1] = Keyframe.ofFloat(0.1f, centerOffsetX);
        translateXFrames[2] = Keyframe.ofFloat(0.8f, centerOffsetX);
        // The last frame lands the icon's top-left corner on the receiver's target corner.
        translateXFrames[3] = Keyframe.ofFloat(1.0f, toX - fromX);
        translateYFrames[0] = Keyframe.ofFloat(0.0f, 0.0f);
        translateYFrames[1] = Keyframe.ofFloat(0.1f, centerOffsetY);
        translateYFrames[2] = Keyframe.ofFloat(0.8f, centerOffsetY);
        translateYFrames[3] = Keyframe.ofFloat(1.0f, toY - fromY);
        Keyframe scaleStart = Keyframe.ofFloat(0.0f, 0.8f);
        Keyframe scaleGrown = Keyframe.ofFloat(0.1f, 1.6f);
        Keyframe scaleHold = Keyframe.ofFloat(0.8f, 1.6f);
        Keyframe scaleEnd = Keyframe.ofFloat(1.0f, 0.8f);
        holders[0] = PropertyValuesHolder.ofKeyframe("translationX", translateXFrames);
        holders[1] = PropertyValuesHolder.ofKeyframe("translationY", translateYFrames);
        holders[2] = PropertyValuesHolder.ofKeyframe("scaleX", scaleStart, scaleGrown, scaleHold, scaleEnd);
        holders[3] = PropertyValuesHolder.ofKeyframe("scaleY", scaleStart, scaleGrown, scaleHold, scaleEnd);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(saveSeed.imageView, holders);
        animator.setDuration(2000L);
        animator.addListener(new AnimatorCallback2(this, 1, saveSeed, false));
        animator.start();
    }

    private void initGiftViewData(final Context context) {
        // Processing data set
        mGiftViewWidth = ViewUtils.dpToPx(context, 80);
        mGiftViewHeight = ViewUtils.dpToPx(context, 80);

        mGiftViewInterpolator = new AccelerateDecelerateInterpolator();

        mNotOnWheatCenterPoint = new Point(mScreenCenterPoint.x - mGiftViewWidth / 2,
                mScreenCenterPoint.y + mGiftViewHeight / 3);
    }

    private void init(final Context context) {
        this.mContext = context;
        // Registers first and links the effect holder to this view before the geometry and the
        // views are set up.
        register();

        mScreenWidth = DateFormatter.getScreenSize(getContext()).x;
        mScreenHeight = DateFormatter.getScreenSize(getContext()).y;

        // Integer halves of the screen size; later methods read this point, so it must be set
        // before initGiftViewData.
        mScreenCenterPoint = new Point(mScreenWidth / 2, mScreenHeight / 2);

        // Initial lucky gift data
        mLuckyInfoList = new ArrayList<>(8); // local Queue
        mLuckyGiftRequestInfoList = new ArrayDeque<>(8); // request Queue

        // This must run after mScreenCenterPoint is set, because the fallback point is
        // derived from it.
        initGiftViewData(context);
        initView();
    }

    private void initView() {
        // Inflates into this view with attach set to true, so the findViewById calls below search
        // the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_v2_view_olive, this, true);
        mGiftDisplayContainer = (RelativeLayout) findViewById(R.id.fl_gift_send);
        mRoomEffectView = findViewById(R.id.roomEffectView);
        mGiftFloatFlagGroupView = findViewById(R.id.giftFloatFlagGroupView);

        // This view receives onRoomEffectEnd when an effect ends. The effect view stays hidden
        // until onEvent shows it for a gift with a URL.
        mRoomEffectView.setRoomEffectListener(this);
        mRoomEffectView.setVisibility(View.GONE);
        mRoomEffectView.setOnCloseWindowListener(new ActionDispatcher(this, 18));
        mLuckySVGAImageView = findViewById(R.id.lucky_svga_imageview);

        // Clear the SVGA frame once the animation stops
        mLuckySVGAImageView.setClearsAfterStop(true);
        // One loop, so each lucky gift plays once before the next is taken.
        mLuckySVGAImageView.setLoops(1);
        mLuckySVGAImageView.setCallback(new GiftAnimationHandler(this, 2));
    }

    /**
     * Handles the opposite case from drawAnimation: it runs only when the first gift has no
     * effect, and draws one flying icon per seated receiver.
     */
    private void noEffectGift(List<GiftReceiveInfoSeed> giftSeeds) {
        if (ViewUtils.isNotEmpty(giftSeeds)) {
            GiftReceiveInfoSeed giftReceiveInfoSeed = giftSeeds.get(0);
            giftReceiveInfoSeed.setPersonCount(giftSeeds.size());

            if (!SpUtils.getInstance("").prefs.getBoolean("isGiftEffects", true)) {
                return;
            }
            if (!hasVggEffect(giftReceiveInfoSeed)) {
                //Show no Special Gift Effects
                SparseArray<Point> queueSeeds = null;
                queueSeeds = RoomChatState.getInstance().queueSeeds;
                if (queueSeeds == null || queueSeeds.size() == 0) {
                    return;
                }
                // The sender is read from the first gift only; every icon starts from that
                // sender's seat, or from the fallback point when the sender has no seat.
                int indexSeed = RoomChatState.getInstance().findSeatByUid(giftReceiveInfoSeed.getUid());
                Point seedPointSeed = queueSeeds.get(indexSeed);
                Point center = seedPointSeed == null ? mNotOnWheatCenterPoint : seedPointSeed;

                // Receivers without a seat get no icon. The first gift is passed for each
                // receiver, so every icon loads the first gift's image URL.
                for (GiftReceiveInfoSeed giftSeed : giftSeeds) {
                    int toIndexSeed = RoomChatState.getInstance().findSeatByUid(giftSeed.getTargetUid());
                    Point toPointSeed = queueSeeds.get(toIndexSeed);
                    if (toPointSeed != null) {
                        drawGiftView(center, toPointSeed, giftReceiveInfoSeed);
                    }
                }
            }
        }
    }

    /**
     * A null gift has no banner; otherwise the time-limit flag alone decides.
     */
    public static boolean hasBannerEffect(GiftInfoSeed giftInfoSeed) {
        if (giftInfoSeed == null) {
            return false;
        }
        return giftInfoSeed.isTimeLimit();
    }

    /**
     * Requires the effect flag plus at least one non-empty SVGA or MP4 URL; a null seed returns
     * false.
     */
    public static boolean hasVggEffect(GiftReceiveInfoSeed seed) {
        if (seed == null) {
            return false;
        }
        return seed.isHasEffect() && (TextUtils2.isNotEmpty(seed.getVggUrl()) || TextUtils2.isNotEmpty(seed.getGiftMp4Url()));
    }

    private void register() {
        // Registration with ServiceLocator; release unregisters this view and clears giftView
        // again.
        ServiceLocator.register(this);
        mRoomGiftEffectTask.giftView = this;
    }

    /**
     * Marks the room effect view as idle
     */
    public void clearCarEffects() {
        // Only clears the busy flag; it neither stops the current play nor touches the queue.
        if (mRoomEffectView != null) {
            mRoomEffectView.isEffectActive = false;
        }
    }

    /**
     * Drops all queued gift effects and stops the playing one
     */
    public void clearGiftEffects() {
        //Clear the Gift Effects
        SerialExecutor effectQueue = mRoomGiftEffectTask.handler;
        ((LooperHolder) effectQueue.owner).extra = null;
        ((ArrayDeque) effectQueue.queue).clear();
        //Clears all the data in the lucky list
        if (mLuckyInfoList != null) {
            mLuckyInfoList.clear();
        }
        if (mRoomEffectView != null) {
            EffectPlayer effectPlayer = mRoomEffectView.effectWindow;
            ElapsedTimer playState = effectPlayer.timer;
            // Moves startNanos past the token handed to the current play, so that token no longer
            // equals the counter, then stops the player.
            playState.startNanos += 1L;
            playState.running = false;
            effectPlayer.stop();
            mRoomEffectView.isEffectActive = false;
            mRoomEffectView.isEffectActive = false;
        }
    }

    /**
     * Runs under the flag view's lock. EventBus throws if an object is registered twice, so the
     * register call is guarded.
     */
    public void initGiftFloatFlagGroup() {
        GiftFloatFlagGroupViewOrange flagGroupView = mGiftFloatFlagGroupView;
        synchronized (flagGroupView) {
            if (!EventBus.getDefault().isRegistered(flagGroupView)) {
                EventBus.getDefault().register(flagGroupView);
            }
            ServiceLocator.register(flagGroupView);
            Timer timer = flagGroupView.timer;
            // An existing timer is cancelled and replaced, so the float flag task is never
            // scheduled twice. release also cancels the timer and nulls it, because a
            // cancelled Timer cannot schedule again and a new one is needed.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // timer is always null at this point, so a new Timer is always created.
            Timer flagTimer = timer == null ? new Timer() : timer;
            // The float flag task runs at once and then every 1500 ms.
            flagTimer.schedule(new FloatFlagTimerTask(flagGroupView, 1), 0L, 1500L);
            flagGroupView.timer = flagTimer;
            TaskBatcher.pendingQueue.clear();
            TaskBatcher.pendingByKey.clear();
            // Clearing the shared queues and resetting released reopens the static flag queue that
            // release closed.
            TaskBatcher.enabled = false;
            // release sets this listener back to null.
            TaskBatcher.pendingListener = new ServiceHolder(flagGroupView, 14);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the SVGA view's animation is cleared here. Queues, timers and registrations are
        // released by release.
        if (mLuckySVGAImageView != null) {
            mLuckySVGAImageView.clearAnimation();
        }
    }

    /**
     * Only the EXECUTE status is handled; any other status does nothing.
     */
    @Override
    public void onEvent(EffRoomGiftEffectTask.Status first, GiftReceiveInfoSeed second) {
        // play the effect of the next queued gift

        switch (first) {
            case EXECUTE:
                // When no tracked activity is started, the gift is skipped: the current item is
                // cleared and null is enqueued, the same step onRoomEffectEnd uses.
                if (!ActivityTracker2.isAnyStarted()) {
                    SerialExecutor effectQueue = mRoomGiftEffectTask.handler;
                    ((LooperHolder) effectQueue.owner).extra = null;
                    effectQueue.enqueue(null);
                    return;
                }
                if (second == null) {
                    SerialExecutor effectQueue = mRoomGiftEffectTask.handler;
                    ((LooperHolder) effectQueue.owner).extra = null;
                    effectQueue.enqueue(null);
                    return;
                }

                // An effect already playing wins; this call returns without starting another.
                if (mRoomEffectView.isEffectActive) {
                    return;
                }

                // The view is made visible only when the gift has an MP4 or SVGA URL.
                if (mRoomEffectView.getVisibility() == View.GONE &&
                        (!TextUtils.isEmpty(second.getGiftMp4Url()) || !TextUtils.isEmpty(second.getVggUrl()))) {
                    mRoomEffectView.setVisibility(View.VISIBLE);
                }
                // Stops any current play and issues a new token. Example: startNanos 5 becomes 6
                // before stop, then the token is 7, startNanos is 7 and running is true.
                mRoomEffectView.isEffectActive = true;
                EffectPlayer effectPlayer = mRoomEffectView.effectWindow;
                ElapsedTimer playState = effectPlayer.timer;
                playState.startNanos += 1L;
                playState.running = false;
                effectPlayer.stop();
                long token = playState.startNanos + 1L;
                playState.startNanos = token;
                playState.running = true;

                // With effects turned off, the fresh token is dismissed at once instead of played.
                if (!SpUtils.getInstance("").prefs.getBoolean("isGiftEffects", true)) {
                    effectPlayer.dismiss(token, false);
                    return;
                }
                String giftMp4PathSeed = second.getGiftMp4Url();
                String vggPathSeed = second.getVggUrl();
                int mp4TypeSeed = second.getMp4Type();

                RoomEffectSource source = null;
                // A non-blank MP4 URL wins over SVGA. Only the ordinary MP4 type gives plain MP4;
                // any other type value gives VAP.
                if (giftMp4PathSeed != null && !StringUtils3.isBlank(giftMp4PathSeed)) {
                    RoomEffectSource.Format format =
                            (mp4TypeSeed == Mp4TypeEnumSeed.ORDINARY_MP4_Seed.getType())
                                    ? RoomEffectSource.Format.MP4
                                    : RoomEffectSource.Format.VAP;
                    source = new RoomEffectSource(giftMp4PathSeed, format);
                } else if (vggPathSeed != null) {
                    // A blank SVGA URL, or no usable URL at all, leaves source null, and that null
                    // source is what play receives.
                    String safeVgg = StringUtils3.isBlank(vggPathSeed) ? null : vggPathSeed;
                    if (safeVgg != null) {
                        source = new RoomEffectSource(safeVgg, RoomEffectSource.Format.SVGA);
                    }
                }

                // A fullScreen value of 2 selects the full-screen scene and forces full screen;
                // every other value uses the non-full-screen scene.
                RoomEffectScene scene = second.getFullScreen() == 2
                        ? RoomEffectScene.FULL_SCREEN_GIFT
                        : RoomEffectScene.NON_FULL_SCREEN_GIFT;
                boolean forceFullScreen = second.getFullScreen() == 2;
                effectPlayer.play(token, source, scene, forceFullScreen, null, second.getMp4Type());
                break;
        }
    }

    @Override
    public void onFinished() {
        // Hides the effect view only when it is visible.
        if (mRoomEffectView.getVisibility() == View.VISIBLE) {

            mRoomEffectView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the flying gift icons of gifts without a full-screen effect
     *
     * @param giftSeeds
     */
    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onMethodMultiGiftMsgNoEffectKiwi(List<GiftReceiveInfoSeed> giftSeeds) throws Exception {
        // Nothing is drawn while the room is muted.
        if (RoomChatState.getInstance().muted) {
            return;
        }
        if (ViewUtils.isNotEmpty(giftSeeds)) {
            noEffectGift(giftSeeds);
        }
    }


    /**
     * Handles a single received gift message.
     *
     * @param giftInfo
     */
    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onRecieveGiftMsgKiwi(GiftReceiveInfoSeed giftInfo) throws Exception {
        if (giftInfo != null) {
            // The room id is reset to an empty string before the gift is drawn.
            giftInfo.setRoomId("");
        } else {
            return;
        }
        // A one-element list, so drawAnimation sets a person count of 1.
        List<GiftReceiveInfoSeed> giftSeeds = new ArrayList<>(1);
        giftSeeds.add(giftInfo);
        // draw animation
        drawAnimation(giftSeeds);
    }

    /**
     * Queues the effect of a gift sent with text.
     *
     * @param giftReceiveInfo
     */
    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onRecieveGiftWithTextKiwi(GiftReceiveInfoSeed giftReceiveInfo) {
        // This path is queued once without checking the effects preference or hasVggEffect.
        mRoomGiftEffectTask.handler.enqueue(giftReceiveInfo);//Join to VGG
    }

    /**
     * Receive lucky gift
     *
     * @param giftInfoTag
     */
    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onRecieveLuckyGift(GiftInfoSeed giftInfoTag) {
        // Cache Gift data
        mLuckyInfoList.add(giftInfoTag);
        // The gift waits in the list while the SVGA view is animating; otherwise playback starts
        // now.
        if (!mLuckySVGAImageView.isAnimating()) {
            playLuckyAnim();
        }
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onRecieveMultiGiftMsgKiwi(MultiGiftReceiveInfoSeed giftInfoMultiGift) throws Exception {
        // A muted room ignores multi-gift messages.
        if (RoomChatState.getInstance().muted) {
            return;
        }
        if (giftInfoMultiGift == null) {
            return;
        }
        // The receiver entries come from the message's target list; the loop copies the sender's
        // uid, count, nick, gift id and avatar onto each one.
        List<GiftReceiveInfoSeed> giftSeeds = giftInfoMultiGift.getTargetUidAndNick();
        if (ViewUtils.isNotEmpty(giftSeeds)) {
            long sendUid = giftInfoMultiGift.getUid();
            int giftNum = giftInfoMultiGift.getGiftNum();
            String nick = giftInfoMultiGift.getNick();
            int giftId = giftInfoMultiGift.getGiftId();
            String imgUrl = giftInfoMultiGift.getAvatar();
            for (GiftReceiveInfoSeed giftReceiveInfo : giftSeeds) {
                giftReceiveInfo.setUid(sendUid);
                giftReceiveInfo.setGiftNum(giftNum);
                giftReceiveInfo.setNick(nick);
                giftReceiveInfo.setGiftId(giftId);
                giftReceiveInfo.setAvatar(imgUrl);
            }
            // Queues effects only; icons for gifts without an effect arrive through
            // onMethodMultiGiftMsgNoEffectKiwi.
            drawAnimation(giftSeeds);
        }
    }


    @Override
    public void onRoomEffectEnd() {
        // Clears the finished item and enqueues null, the same step as the skip paths in onEvent.
        SerialExecutor effectQueue = mRoomGiftEffectTask.handler;
        ((LooperHolder) effectQueue.owner).extra = null;
        effectQueue.enqueue(null);
    }

    public void onSendLuckyGiftAction() {
        // Pick the top of the array as the request gift
        if (mLuckyGiftRequestInfoList != null) {
            // peek leaves the head in the queue until the success or failure callback removes it.
            LuckyGiftRequestInfoSeed info = mLuckyGiftRequestInfoList.peek();

            if (info != null) {
                ((GiftApi) ServiceLocator.get(GiftApi.class)).sendLuckyGift(info.getGiftInfo(), info.getTargetUid(), info.getGiftNum());
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onSendLuckyGiftFailKiwi() {
        // out of queue
        if (mLuckyGiftRequestInfoList != null) {
            // ArrayDeque.remove throws NoSuchElementException when the deque is empty, so this
            // callback expects a request to be in flight.
            mLuckyGiftRequestInfoList.remove();
            onSendLuckyGiftAction();
        }
    }

    /**
     * Send lucky gift
     *
     * @param giftInfo  Gift properties
     * @param uid       send recipient uid
     * @param giftCount gift number
     */
    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onSendLuckyGiftKiwi(GiftInfoSeed giftInfo, long uid, int giftCount) {
        // add the sequence
        if (mLuckyGiftRequestInfoList != null) {
            LuckyGiftRequestInfoSeed info = new LuckyGiftRequestInfoSeed(giftCount, uid, giftInfo);
            mLuckyGiftRequestInfoList.add(info);

            // A size of 1 means nothing was in flight. Example: three quick sends send the first
            // at once, and the other two go out one by one as each success or failure arrives.
            if (mLuckyGiftRequestInfoList.size() == 1) {
                onSendLuckyGiftAction();
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onSendLuckyGiftSuccessKiwi() {
        // Dequeue the finished request and send the next one
        if (mLuckyGiftRequestInfoList != null) {
            // Removes the head so the next request becomes the head and is sent.
            mLuckyGiftRequestInfoList.remove();
            onSendLuckyGiftAction();
        }
    }

    /**
     * Queues the effect of a super gift
     *
     * @param giftSeeds
     */
    @CoreClientAnnotation(coreClientClass = DescriptorMarker.class)
    public void onSuperGiftMsgKiwi(GiftReceiveInfoSeed giftSeeds) {
        // Queued once with a person count of 1, without checking the effects preference.
        giftSeeds.setPersonCount(1);
        mRoomGiftEffectTask.handler.enqueue(giftSeeds);
    }

    public void playLuckyAnim() {
        if (ViewUtils.isNotEmpty(mLuckyInfoList)) {
            // play the oldest queued lucky gift
            try {
                // The oldest gift is played first. It is removed after its download starts, and a
                // malformed URL drops it so the next gift can play.
                GiftInfoSeed info = mLuckyInfoList.get(0);
                URL url = new URL(info.getVggUrl());
                // The download runs asynchronously; SvgaLoadCallback fills mLuckySVGAImageView
                // when it finishes.
                new SVGAParser(getContext()).download(url, new SvgaLoadCallback(mLuckySVGAImageView, 18));

                mLuckyInfoList.remove(0);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                mLuckyInfoList.remove(0);
                // Recursion drops each malformed entry in turn until one downloads or the list is
                // empty.
                playLuckyAnim();
            }
        }
    }

    public void playNextLuckyAnim() {
        // The 2000 ms delay goes on the main-looper handler, and release drops it together
        // with every other pending callback.
        mainHandler.postDelayed(new DelayedRefresh(this, 12), 2000);
    }

    /**
     * Release
     */
    public void release() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message, including a delayed lucky
            // replay.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (mLuckySVGAImageView != null) {
            mLuckySVGAImageView.clearAnimation();
        }
        ServiceLocator.unregister(this);
        GiftFloatFlagGroupViewOrange flagGroupView = mGiftFloatFlagGroupView;
        // The float flag timer is cancelled and dropped; initGiftFloatFlagGroup creates a new one,
        // since a cancelled Timer cannot schedule again.
        Timer timer = flagGroupView.timer;
        if (timer != null) {
            timer.cancel();
        }
        flagGroupView.timer = null;
        ServiceLocator.unregister(flagGroupView);
        TaskBatcher floatFlagQueue = TaskBatcher.INSTANCE;
        // These static fields are shared, so releasing any instance resets them for every user of
        // TaskBatcher.
        TaskBatcher.enabled = true;
        TaskBatcher.pendingQueue.clear();
        TaskBatcher.pendingByKey.clear();
        TaskBatcher.pendingListener = null;
        // scheduled and the pending flush are changed under the same lock, so no flush stays
        // posted once the flag is cleared.
        synchronized (floatFlagQueue) {
            TaskBatcher.scheduled = false;
            TaskBatcher.mainHandler.removeCallbacks(TaskBatcher.flushTask);
        }
        if (EventBus.getDefault().isRegistered(flagGroupView)) {
            EventBus.getDefault().unregister(flagGroupView);
        }
        // Unlinks the effect holder and drops every queued gift, then the waiting lucky gifts.
        mRoomGiftEffectTask.giftView = null;
        SerialExecutor effectQueue = mRoomGiftEffectTask.handler;
        ((LooperHolder) effectQueue.owner).extra = null;
        ((ArrayDeque) effectQueue.queue).clear();
        mLuckyInfoList.clear();
        // Empty the pool of recycled gift image holders
        synchronized (ImageViewHolder.lock) {
            while (ImageViewHolder.sInstance != null) {
                ImageViewHolder holder = ImageViewHolder.sInstance;
                holder.imageView = null;
                ImageViewHolder.sInstance = holder.next;
                holder.next = null;
                ImageViewHolder.sCounter--;
            }
        }
        // Stops the current effect in the same way as clearGiftEffects: the counter moves past the
        // live token and the player stops.
        EffectPlayer effectPlayer = mRoomEffectView.effectWindow;
        ElapsedTimer playState = effectPlayer.timer;
        playState.startNanos += 1L;
        playState.running = false;
        effectPlayer.stop();
        mRoomEffectView.isEffectActive = false;
    }

    /**
     * Set the global bubble to adjust the height
     *
     * @param isBgVisible
     */
    public void setGiftFloatFlagMarginBottom(boolean isBgVisible) {
        if (mGiftFloatFlagGroupView != null) {
            if (isBgVisible) {
                // Raises the banner group by 115dp when the background is visible, and resets it
                // to 0 otherwise.
                mGiftFloatFlagGroupView.setTranslationY(DensityUtils.dp(-115));
            } else {
                mGiftFloatFlagGroupView.setTranslationY(DensityUtils.dp(0));
            }
        }
    }

    /** The lucky-gift animation view, for the loader that fills it (AchievementDialogBinding). */
    public static SVGAImageView getLuckySVGAImageView(GiftV2ViewOlive view) {
        // Reads the private field of the given view; a null view throws NullPointerException.
        return view.mLuckySVGAImageView;
    }
}
