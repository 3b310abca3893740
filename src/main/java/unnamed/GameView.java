/*
 * Hosts a Quantum Nexus game view inside a panel with native minimize, exit and close buttons and
 * an SVGA loading overlay. The constructor binds the required child views into a CherryHost, wires
 * insets and click handlers, and loads the loading animation; showLoading and the load callback
 * both feed playLoadingAnimation. Closing runs closeRoom, then closeGameView, then releaseGame,
 * and boolean flags keep the SDK close calls from repeating until resetState clears them. dispose
 * runs on detach, acts only once and drops every callback. Touches outside the panel are not
 * delivered to its children.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import com.opensource.svgaplayer.SVGAVideoEntity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allevo.game.quantumnexussdk.QuantumNexusGameView;
import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;


import net.quantumnexus.sdk.QuantumNexusSDK;

public final class GameView extends ConstraintLayout implements GameEventListener
{
    /**
     * Bound child views. As the casts below show, database is the QuantumNexusGameView,
     * photoDeleter the panel, cpDeleter the loading SVGA view and titleDeleter the loading
     * overlay.
     */
    public final CherryHost views;
    public ValueProvider3 onGameDismissed;
    public ValueProvider3 onMinimizeClick;
    public ValueProvider3 onExitClick;
    public ValueProvider3 onCloseClick;
    public ValueProvider3 onGameCloseComplete;
    public ValueProvider3 onGameRoomCloseComplete;
    /**
     * Loaded asynchronously in the constructor; it is null until then and again after dispose.
     */
    public SVGAVideoEntity loadingVideoItem;
    /**
     * Set only by dispose. Once true, closeGameView does nothing, closeRoom returns false and a
     * late asset load is released.
     */
    public boolean isDisposed;
    /**
     * Must be true for playLoadingAnimation to start, so an asset that arrives after hideLoading
     * stays idle.
     */
    public boolean isLoadingVisible;
    /**
     * Set after QuantumNexusSDK.closeGame returns. From then on closeRoom returns false and
     * releaseGame only clears the views; only resetState clears it.
     */
    public boolean isGameRoomClosed;
    /**
     * True only while releaseGame is inside its SDK close, so a nested release skips the SDK call.
     */
    public boolean isClosingGameView;
    /**
     * Marks a closeRoom in progress; releaseGame, hideGame and closeGameView clear it.
     */
    public boolean isClosingGame;
    public boolean isMinimized;
    /**
     * Decides whether the dispose run on detach also releases the game view.
     */
    public boolean releaseOnDetach = true;
    public final boolean isGameVisible()
    {
        // 0 is View.VISIBLE.
        return getVisibility() == 0;
    }
    /**
     * Clears isLoadingVisible before stopping the animation, so an asset that finishes loading
     * afterwards won't restart it. The overlay is set to GONE.
     */
    public final void hideLoading()
    {
        isLoadingVisible = false;
        CherryHost binding = views;
        ((FrameLayout)binding.titleDeleter).setVisibility(View.GONE);
        SVGAImageView loadingView = (SVGAImageView)binding.cpDeleter;
        loadingView.stopAnimation(true);
        loadingView.stopAnimation();
    }
    /**
     * Full teardown once a room is finished; it does nothing after dispose. It resets the closing
     * and minimized flags, hides the view, resets the panel's vertical translation and re-enables
     * the native buttons. It then releases the game and fires onGameRoomCloseComplete.
     */
    public final void closeGameView()
    {
        if (!isDisposed)
        {
            hideLoading();
            isClosingGame = false;
            isClosingGameView = false;
            isMinimized = false;
            setVisibility(View.GONE);
            ((ConstraintLayout)views.photoDeleter).setTranslationY(0.0F);
            setNativeControlsEnabled(true);
            releaseGame();
            ValueProvider3 callback = onGameRoomCloseComplete;
            if (callback != null)
            {
                callback.invoke();
            }
        }
    }
    /**
     * Returns false when disposed or when the room is already closed. A call made while
     * isClosingGame is still set returns true without calling the SDK again. Otherwise the buttons
     * are disabled, QuantumNexusSDK.closeRoom runs, and closeGameView finishes the teardown and
     * re-enables them.
     */
    public final boolean closeRoom()
    {
        if (isDisposed || isGameRoomClosed)
        {
            return false;
        }
        else if (!isClosingGame)
        {
            isClosingGame = true;
            setNativeControlsEnabled(false);
            Object gameView = views.database;
            QuantumNexusSDK.closeRoom();
            closeGameView();
            return true;
        }
        else
        {
            return true;
        }
    }
    /**
     * Every branch empties the game container, hides the game view and drops its activeGameApi.
     * Only the last branch calls QuantumNexusSDK.closeGame, so the SDK close runs once until
     * resetState clears isGameRoomClosed.
     */
    public final void releaseGame()
    {
        isClosingGame = false;
        CherryHost binding = views;
        if (isGameRoomClosed)
        {
            QuantumNexusGameView gameView = (QuantumNexusGameView)binding.database;
            gameView.gameContainer.removeAllViews();
            gameView.setVisibility(View.GONE);
            gameView.activeGameApi = null;
        }
        else if (isClosingGameView)
        {
            QuantumNexusGameView gameView = (QuantumNexusGameView)binding.database;
            gameView.gameContainer.removeAllViews();
            gameView.setVisibility(View.GONE);
            gameView.activeGameApi = null;
        }
        else
        {
            isClosingGameView = true;
            try
            {
                QuantumNexusGameView gameView = (QuantumNexusGameView)binding.database;
                gameView.gameContainer.removeAllViews();
                gameView.setVisibility(View.GONE);
                gameView.activeGameApi = null;
                QuantumNexusSDK.closeGame();
                isGameRoomClosed = true;
            }
            finally
            {
                // The finally clears the guard even if closeGame throws. In that case
                // isGameRoomClosed stays false and the next call tries the SDK close again.
                isClosingGameView = false;
            }

        }
    }
    /**
     * Hides with both the dismissed callback and the game release, but only when the view is
     * currently VISIBLE (0).
     */
    public final void hideIfVisible()
    {
        if (getVisibility() != 0)
        {
            return;
        }
        hideGame(true, true);
    }
    /**
     * Shows the overlay and raises the native control row to the front of its parent's drawing
     * order. It then starts the animation if the asset is already loaded.
     */
    public final void showLoading()
    {
        // Set before playLoadingAnimation, which returns early while the flag is false.
        isLoadingVisible = true;
        CherryHost binding = views;
        ((FrameLayout)binding.titleDeleter).setVisibility(View.VISIBLE);
        ((LinearLayout)binding.titleInserter).bringToFront();
        playLoadingAnimation();
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent)
    {
        // getClass() throws on a null event before any coordinates are read.
        motionEvent.getClass();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        View panel = (ConstraintLayout)views.photoDeleter;
        // Coordinates are in this view's space and are compared with the panel's bounds, edges
        // included. A touch outside the panel returns false, so it is left unhandled here for
        // other views.
        if ((x < (float)panel.getLeft() || x > (float)panel.getRight()) || (y < (float)panel.getTop() || y > (float)panel.getBottom()))
        {
            return false;
        }
        else
        {
            return super.dispatchTouchEvent(motionEvent);
        }
    }
    /**
     * notifyDismissed decides whether onGameDismissed fires, and releaseGameView decides whether
     * releaseGame runs. Either way loading is hidden, the closing state is reset, the buttons are
     * enabled and the panel translation goes back to zero.
     */
    public final void hideGame(boolean notifyDismissed, boolean releaseGameView)
    {
        hideLoading();
        isClosingGame = false;
        setNativeControlsEnabled(true);
        if (releaseGameView)
        {
            releaseGame();
        }
        isMinimized = false;
        setVisibility(View.GONE);
        ((ConstraintLayout)views.photoDeleter).setTranslationY(0.0F);
        if (notifyDismissed)
        {
            ValueProvider3 callback = onGameDismissed;
            if (callback != null)
            {
                callback.invoke();
            }
            return;
        }
    }
    public final ValueProvider3 getOnCloseClick()
    {
        return onCloseClick;
    }
    public final ValueProvider3 getOnExitClick()
    {
        return onExitClick;
    }
    public final ValueProvider3 getOnGameCloseComplete()
    {
        return onGameCloseComplete;
    }
    public final ValueProvider3 getOnGameDismissed()
    {
        return onGameDismissed;
    }
    public final ValueProvider3 getOnGameRoomCloseComplete()
    {
        return onGameRoomCloseComplete;
    }
    public final ValueProvider3 getOnMinimizeClick()
    {
        return onMinimizeClick;
    }
    @Override
    public final void onDetachedFromWindow()
    {
        // Disposes before the superclass detach, passing releaseOnDetach to decide whether the
        // game is released.
        dispose(releaseOnDetach);
        super.onDetachedFromWindow();
    }
    /**
     * Sets the panel's height before the children are measured.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int mode2 = View.MeasureSpec.getSize(widthMeasureSpec);
        Integer mode = View.MeasureSpec.getSize(heightMeasureSpec);
        // Mode 0 is UNSPECIFIED, which puts no cap on the height.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0)
        {
            mode = null;
        }
        int val1;
        if (mode != null)
        {
            val1 = mode;
        }
        else
        {
            val1 = Integer.MAX_VALUE;
        }
        // Panel height follows the width at a fixed ratio, capped by the available height
        int define1 = kotlin.math.MathKt.roundToInt((float)mode2 * 1.4586667F);
        // For example, a width of 375 gives round(375 × 1.4586667) = 547. With an AT_MOST or
        // EXACTLY height of 500 the panel gets 500, while UNSPECIFIED keeps 547.
        int define2 = val1;
        if (define1 <= define2)
        {
            define2 = define1;
        }
        CherryHost binding = views;
        ViewGroup.LayoutParams layoutParams = ((ConstraintLayout)binding.photoDeleter).getLayoutParams();
        // Layout params are written back only when the height changes, so setLayoutParams does not
        // request a new layout on every pass.
        if (layoutParams.height != define2)
        {
            layoutParams.height = define2;
            ((ConstraintLayout)binding.photoDeleter).setLayoutParams(layoutParams);
        }
        // super runs after the height update, so the children are measured against the new panel
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Toggles the three native image buttons together. They are disabled while closeRoom runs and
     * re-enabled whenever the game is hidden, closed or reset.
     */
    private final void setNativeControlsEnabled(boolean enabled)
    {
        CherryHost binding = views;
        ((ImageView)binding.cpInserter).setEnabled(enabled);
        ((ImageView)binding.photoInserter).setEnabled(enabled);
        ((ImageView)binding.userInfoInserter).setEnabled(enabled);
    }

    public final void setOnCloseClick(ValueProvider3 callback)
    {
        onCloseClick = callback;
    }

    public final void setOnExitClick(ValueProvider3 callback)
    {
        onExitClick = callback;
    }

    public final void setOnGameCloseComplete(ValueProvider3 callback)
    {
        onGameCloseComplete = callback;
    }

    public final void setOnMinimizeClick(ValueProvider3 callback)
    {
        onMinimizeClick = callback;
    }

    public final void setOnGameRoomCloseComplete(ValueProvider3 callback)
    {
        onGameRoomCloseComplete = callback;
    }

    public final void setOnGameDismissed(ValueProvider3 callback)
    {
        onGameDismissed = callback;
    }

    public final void setCanCloseGame(boolean canClose)
    {
        ImageView imageView = (ImageView)views.userInfoInserter;
        // 0 is VISIBLE and 8 is GONE, so the hidden button takes no layout space.
        imageView.setVisibility(canClose ? 0 : 8);
    }

    /**
     * Clears every closing flag, so a later closeRoom and releaseGame make their SDK calls again.
     * isDisposed is not touched, so a disposed view stays inert.
     */
    public final void resetState()
    {
        isClosingGameView = false;
        isClosingGame = false;
        isGameRoomClosed = false;
        setNativeControlsEnabled(true);
    }

    /**
     * Acts only once. It hides without firing onGameDismissed, detaches this view as the game
     * view's event listener and frees the loading asset's sound. Every callback is dropped last,
     * so the view holds none afterwards.
     */
    public final void dispose(boolean releaseGameView)
    {
        if (isDisposed)
        {
            return;
        }
        isDisposed = true;
        hideGame(false, releaseGameView);
        CherryHost binding = views;
        ((QuantumNexusGameView)binding.database).setGameEventListener(null);
        SVGAVideoEntity asset = loadingVideoItem;
        if (asset != null)
        {
            asset.releaseSound();
        }
        loadingVideoItem = null;
        ((SVGAImageView)binding.cpDeleter).stopAnimation();
        isLoadingVisible = false;
        onGameDismissed = null;
        onMinimizeClick = null;
        onExitClick = null;
        onCloseClick = null;
        onGameCloseComplete = null;
        onGameRoomCloseComplete = null;
    }

    /**
     * Called from showLoading and from the asset load callback. It starts only when both the asset
     * and the visible flag are present, so whichever of the two arrives second starts the
     * animation.
     */
    public final void playLoadingAnimation()
    {
        SVGAVideoEntity asset = loadingVideoItem;
        if (asset == null || !isLoadingVisible)
        {
            return;
        }
        CherryHost binding = views;
        SVGAImageView view1 = (SVGAImageView)binding.cpDeleter;
        SVGAImageView view2 = (SVGAImageView)binding.cpDeleter;
        // An animation that is already running is left alone; otherwise the view is cleared, given
        // the asset and started.
        if (!view1.isAnimating())
        {
            view1.stopAnimation(true);
            view2.setVideoItem(asset);
            view2.setVisibility(View.VISIBLE);
            view2.startAnimation();
        }
    }
    public GameView(Context context)
    {
        super(context, null, 0);
        // Color 0 is fully transparent.
        setBackgroundColor(0);
        LayoutInflater.from(context).inflate(R.layout.view_quantum_nexus_half_game, this);
        // id always holds the ID looked up last, so the error below names the first child that is
        // missing.
        int id = R.id.gameView;
        QuantumNexusGameView gameView = (QuantumNexusGameView)ViewFinder.findChildViewById(id, this);
        if (gameView != null)
        {
            id = R.id.ivCloseGame;
            ImageView closeButton = (ImageView)ViewFinder.findChildViewById(id, this);
            if (closeButton != null)
            {
                id = R.id.ivExitGame;
                ImageView exitButton = (ImageView)ViewFinder.findChildViewById(id, this);
                if (exitButton != null)
                {
                    id = R.id.ivMiniGame;
                    ImageView minimizeButton = (ImageView)ViewFinder.findChildViewById(id, this);
                    if (minimizeButton != null)
                    {
                        id = R.id.llNativeControl;
                        LinearLayout llNativeControl = (LinearLayout)ViewFinder.findChildViewById(id, this);
                        if (llNativeControl != null)
                        {
                            id = R.id.quantumNexusGamePanel;
                            ConstraintLayout panelLayout = (ConstraintLayout)ViewFinder.findChildViewById(id, this);
                            if (panelLayout != null)
                            {
                                id = R.id.quantumNexusLoading;
                                SVGAImageView loadingView = (SVGAImageView)ViewFinder.findChildViewById(id, this);
                                if (loadingView != null)
                                {
                                    id = R.id.quantumNexusLoadingOverlay;
                                    FrameLayout loadingOverlay = (FrameLayout)ViewFinder.findChildViewById(id, this);
                                    if (loadingOverlay != null)
                                    {
                                        views = new CherryHost(gameView, closeButton, exitButton, minimizeButton, llNativeControl, panelLayout, loadingView, loadingOverlay);
                                        int bottom = getPaddingBottom();
                                        // The bottom padding is read before any insets are applied
                                        // and is handed to the listener.
                                        PaddingInsetsListener insetsListener = new PaddingInsetsListener(this, bottom, 1);
                                        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener);
                                        // Insets are requested now when the view is already
                                        // attached; otherwise an attach-state listener is added
                                        // instead.
                                        if (isAttachedToWindow())
                                        {
                                            InsetsHelper.requestApplyInsets(this);
                                        }
                                        else
                                        {
                                            addOnAttachStateChangeListener(new AttachStateListener(this, 7));
                                        }
                                        gameView.setGameEventListener(this);
                                        llNativeControl.bringToFront();
                                        // Each button gets a ClickDispatcher with its own code: 0
                                        // for minimize, 1 for exit, 2 for close.
                                        minimizeButton.setOnClickListener(new ClickDispatcher(this, 0));
                                        exitButton.setOnClickListener(new ClickDispatcher(this, 1));
                                        closeButton.setOnClickListener(new ClickDispatcher(this, 2));
                                        // Loops of 0 makes the SVGA animation repeat without end,
                                        // fitted inside the view.
                                        loadingView.setLoops(0);
                                        loadingView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        SVGAParser downloader = new SVGAParser(getContext());
                                        // The asset loads asynchronously. If the view was disposed
                                        // in the meantime, the entity's sound is released and the
                                        // entity is dropped; otherwise it is stored and played if
                                        // loading is showing.
                                        downloader.load("cherry_loading.svga", entity -> { if (isDisposed) { entity.releaseSound(); return; } loadingVideoItem = entity; playLoadingAnimation(); });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It throws a NullPointerException naming that
        // resource, so the throw null after it is never reached.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }
}
