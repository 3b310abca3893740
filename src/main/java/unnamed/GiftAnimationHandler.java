/*
 * Serves two roles, chosen by the constructor. As a CanvasDrawer it forwards draw calls to an
 * indicator delegate picked from a RoundRectStyle. As an SVGA animation callback it runs work in
 * onFinished for the screen, dialog or binding stored in restoreTarget. The int kind, fixed when
 * the object is built, decides which type restoreTarget is cast to, so the object passed must
 * match the kind.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.opensource.svgaplayer.SVGACallback;

import android.app.Activity;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.ImageView;

import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive;
import com.dorranix.live.library.ui.me.shopping.activity.DressUpMallActivityKiwi;
import com.dorranix.live.library.ui.me.shopping.activity.ShopActivityCherry;
import com.opensource.svgaplayer.SVGAImageView;

public final class GiftAnimationHandler implements CanvasDrawer, SVGACallback {
    /** Selects which target type {@link #restoreTarget} holds. */
    public final int kind;
    /**
     * Not final, so selectDelegate can replace it. It holds an indicator drawer when built from a
     * RoundRectStyle; otherwise it holds the object that onFinished casts by kind.
     */
    public Object restoreTarget;

    /**
     * Sets kind to 0 and picks the drawing delegate from the style, so draw has a target from the
     * start.
     */
    public GiftAnimationHandler(RoundRectStyle roundRectStyle) {
        this.kind = 0;
        selectDelegate(roundRectStyle);
    }

    private void kind() {
    }

    private void notifyCompletion() {
    }

    private void restoreTarget() {
    }

    private void stopTimers() {
    }

    private void releaseResources() {
    }

    private void updateVisibility() {
    }

    private void cancelPending() {
    }

    private void hideOverlay() {
    }

    private void resetState() {
    }

    private void clearListeners() {
    }

    @Override // unnamed.CanvasDrawer
    public void draw(Canvas canvas) {
        // A missing delegate is passed to throwUninitializedProperty; the throw null after it
        // keeps the branch from falling through.
        CanvasDrawer canvasDrawer = (IndicatorDrawer) this.restoreTarget;
        if (canvasDrawer != null) {
            canvasDrawer.draw(canvas);
        } else {
            ObjectsUtil.throwUninitializedProperty("mIDrawer");
            throw null;
        }
    }

    @Override // SVGACallback
    public void onStart() {
        // Every kind returns at once, so starting an animation triggers no work.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    /**
     * shadowColor picks the delegate: 2 gives IndicatorView3 with mode 0, 4 gives IndicatorView3
     * with mode 1, and any other value gives DotIndicatorView. For example, shadowColor 3 fails
     * both tests and yields a DotIndicatorView.
     */
    public void selectDelegate(RoundRectStyle roundRectStyle) {
        int i = roundRectStyle.shadowColor;
        if (i == 2) {
            this.restoreTarget = new IndicatorView3(roundRectStyle, 0);
        } else if (i != 4) {
            this.restoreTarget = new DotIndicatorView(roundRectStyle);
        } else {
            this.restoreTarget = new IndicatorView3(roundRectStyle, 1);
        }
    }

    @Override // SVGACallback
    public void onFinished() {
        // The default branch covers kind 0 and any value outside 1 to 4, treating restoreTarget as
        // a ShopActivityCherry.
        switch (this.kind) {
            case 1:
                DressUpMallActivityKiwi dressUpMallActivity = (DressUpMallActivityKiwi) this.restoreTarget;
                dressUpMallActivity.isPaused = false;
                // 8 is View.GONE, so the finished car animation stops taking up layout space.
                dressUpMallActivity.carSvgaView.setVisibility(8);
                dressUpMallActivity.carSvgaView.clearAnimation();
                return;
            case 2:
                GiftV2ViewOlive giftV2View = (GiftV2ViewOlive) this.restoreTarget;
                giftV2View.playNextLuckyAnim();
                return;
            case 3:
                TaggedDispatcher2 taggedDispatcher2 = (TaggedDispatcher2) this.restoreTarget;
                // The dispatcher's primary slot holds the SVGA view and its tertiary slot holds
                // the dialog. The view is stopped, cleared and has its drawable set to null before
                // the reward step.
                SVGAImageView sVGAImageView = (SVGAImageView) taggedDispatcher2.primary;
                sVGAImageView.stopAnimation();
                sVGAImageView.clearAnimation();
                sVGAImageView.stopAnimation(true);
                sVGAImageView.setImageDrawable(null);
                OpenJewelBoxDialog openJewelBoxDialog = (OpenJewelBoxDialog) taggedDispatcher2.tertiary;
                Activity activity = openJewelBoxDialog.parentFragment;
                // The reward request goes out only when the dialog's activity exists, is neither
                // finishing nor destroyed, and autoDismiss is false. Both failed activity checks
                // log the same message.
                if (activity == null) {
                    Log.e("getActivity=2======>>", "isFinishing");
                } else if (activity.isFinishing() || openJewelBoxDialog.parentFragment.isDestroyed()) {
                    Log.e("getActivity=2======>>", "isFinishing");
                } else if (!openJewelBoxDialog.autoDismiss) {
                    // The request runs on Schedulers.io() and its result is observed on
                    // MainScheduler.
                    RewardApiClient.instance.receiveTreasureReward(openJewelBoxDialog.boxIndex)
                            .subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.get())
                            .subscribe(new AchievementDialogBinding(openJewelBoxDialog, 29));
                }
                return;
            case 4:
                DialogProductPreviewMangoBinding previewBinding = (DialogProductPreviewMangoBinding) this.restoreTarget;
                // 0 is View.VISIBLE, so the play image shows again once the preview animation
                // ends.
                previewBinding.imgPlay.setVisibility(0);
                return;
            default:
                ShopActivityCherry shopActivity = (ShopActivityCherry) this.restoreTarget;
                // Clears the playing flag and hides the SVGA view, matching the DressUpMall
                // branch.
                shopActivity.animPlaying = false;
                shopActivity.svgaImageView.setVisibility(8);
                shopActivity.svgaImageView.clearAnimation();
                return;
        }
    }

    @Override // SVGACallback
    public void onPause() {
        // Pausing does nothing for any kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    /**
     * Used for callbacks: kind must name the type of restoreTarget that onFinished expects, 1 to 4
     * or the default shop activity.
     */
    public GiftAnimationHandler(Object restoreTarget, int kind) {
        this.kind = kind;
        this.restoreTarget = restoreTarget;
    }
}
