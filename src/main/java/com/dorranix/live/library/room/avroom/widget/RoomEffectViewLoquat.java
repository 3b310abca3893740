/*
 * Frame that hosts a room effect, played by EffectPlayer in its roomEffectContainer, with close
 * and full-screen buttons over a background container. performClick toggles between a 130x188 dp
 * box at the side, centred vertically, and a frame at the top that covers the screen width and the
 * real display height. refreshViewState then shows the buttons and a translucent black background
 * only in the box state. Touches go through TouchDispatcher and GestureHelper and the close button
 * through ClickDispatcher6. On detach, the player's timer is stopped and the player released.
 */
package com.dorranix.live.library.room.avroom.widget;

import com.blankj.utilcode.util.ScreenUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorranix.live.R;

import unnamed.AnimationOwner;
import unnamed.AppContextHolder;
import unnamed.ClickDispatcher6;
import unnamed.CloseWindowListener;
import unnamed.GestureHandler;
import unnamed.GestureHelper;
import unnamed.ElapsedTimer;
import unnamed.EffectPlayer;
import unnamed.RoomEffectEndListener;
import unnamed.TouchDispatcher;

public class RoomEffectViewLoquat extends FrameLayout {

    public ImageView closeButton;

    public ImageView fullScreenButton;

    public FrameLayout effectContainer;

    public boolean isEffectActive;

    /**
     * True means the compact 130x188 dp box set by performClick, the state in which
     * refreshViewState shows the buttons; it starts false.
     */
    public boolean isFullScreen;

    public EffectPlayer effectWindow;

    public float effectWidth;

    public float effectHeight;

    public CloseWindowListener closeListener;

    public GestureHelper gestureDetector;

    public RoomEffectEndListener effectListener;

    /**
     * Assigned in each constructor before initViews, which hands it to EffectPlayer; assigning it
     * afterwards would pass null.
     */
    public final AnimationOwner touchCallback;

    public RoomEffectViewLoquat(Context context) {
        super(context);
        this.touchCallback = new AnimationOwner(this, 3);
        this.isEffectActive = false;
        this.isFullScreen = false;
        initViews();
    }

    public RoomEffectViewLoquat(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchCallback = new AnimationOwner(this, 3);
        this.isEffectActive = false;
        this.isFullScreen = false;
        initViews();
    }

    public RoomEffectViewLoquat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchCallback = new AnimationOwner(this, 3);
        this.isEffectActive = false;
        this.isFullScreen = false;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_effect_loquat, this, true);
        this.effectContainer = (FrameLayout) findViewById(R.id.cl_container);
        this.closeButton = (ImageView) findViewById(R.id.img_close);
        this.fullScreenButton = (ImageView) findViewById(R.id.img_full_screen);
        this.closeButton.setOnClickListener(new ClickDispatcher6(this, 25));
        // The player draws into roomEffectContainer, not into cl_container, whose background
        // refreshViewState changes.
        this.effectWindow = new EffectPlayer((FrameLayout) findViewById(R.id.roomEffectContainer), this.touchCallback);
        // With isFullScreen still false, this hides both buttons and clears the background at
        // start.
        refreshViewState();
        this.gestureDetector = new GestureHelper(getContext(), new GestureHandler(this, 4));
        setOnTouchListener(new TouchDispatcher(this, 4));
    }

    public final void refreshViewState() {
        if (this.isFullScreen) {
            this.fullScreenButton.setVisibility(View.VISIBLE);
            this.closeButton.setVisibility(View.VISIBLE);
            // ARGB with alpha B3, so black at about 70% opacity.
            this.effectContainer.setBackgroundColor(Color.parseColor("#B3000000"));
            return;
        }
        this.fullScreenButton.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.GONE);
        // 0 is fully transparent.
        this.effectContainer.setBackgroundColor(0);
    }

    @Override 
    public final void onDetachedFromWindow() {
        // The play state's generation is advanced and it is marked inactive before the window is
        // released.
        ElapsedTimer playState = this.effectWindow.timer;
        playState.startNanos += 1L;
        playState.running = false;
        this.effectWindow.release();
        this.isEffectActive = false;
        super.onDetachedFromWindow();
    }

    @Override 
    public final boolean performClick() {
        // Without a parent nothing is resized, but the click is still passed on to
        // super.performClick.
        if (getParent() != null) {
            if (!this.isFullScreen) {
                this.isFullScreen = true;
                // At density 2.0 the box is 260x376 px.
                setLayoutParams(new FrameLayout.LayoutParams(dpToPx(130), dpToPx(188)));
                View rootView = (View) getParent();
                int rootWidth = rootView.getWidth();
                int rootHeight = rootView.getHeight();
                // 1 is View.LAYOUT_DIRECTION_RTL. The box sits at the left edge in RTL and at the
                // right edge otherwise: a root width of 1080 minus 260 gives x 820.
                if (getLayoutDirection() == 1) {
                    setX(0.0f);
                } else {
                    setX(rootWidth - dpToPx(130));
                }
                // Integer division centres the box vertically: a root height of 1600 minus 376 is
                // 1224, halved to y 612.
                setY((rootHeight - dpToPx(188)) / 2);
    
          } else {
                this.isFullScreen = false;
                View rootView2 = (View) getParent();
                int rootWidth2 = rootView2.getWidth();
                if (getLayoutDirection() == 1) {
                    setX(rootWidth2 - getWidth());
                } else {
                    setX(0.0f);
                }
                // The expanded frame is pinned to the top of the parent.
                setY(0.0f);
                // Width comes from ScreenUtils and height from the display's real size, which
                // includes the system bar areas.
                int width = ScreenUtils.getScreenWidth();
                Point point = new Point();
                ((WindowManager) AppContextHolder.get().getSystemService("window")).getDefaultDisplay().getRealSize(point);
                setLayoutParams(new FrameLayout.LayoutParams(width, point.y));
            }
            refreshViewState();
        }
        return super.performClick();
    }

    /**
     * Rounds to the nearest pixel: 130 dp at density 2.75 is 357.5, which gives 358.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }

    public void setOnCloseWindowListener(CloseWindowListener closeWindowListener) {
        this.closeListener = closeWindowListener;
    }

    public void setRoomEffectListener(RoomEffectEndListener listener) {
        this.effectListener = listener;
    }
}
