/*
 * Plays a product preview animation once it has been parsed. It stores the parsed item on the
 * dialog and starts one loop in the binding's view. Start and failure events post a visibility
 * task to the UI thread.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.app.Activity;
import android.widget.ProgressBar;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

public final class ProductPreviewSvgaCallback implements SVGAParser.ParseCompletion, AnimEventListener {

    public final DialogProductPreviewMangoBinding holder;

    public final ProductPreviewDialog dialog;

    public ProductPreviewSvgaCallback(DialogProductPreviewMangoBinding viewHolder, ProductPreviewDialog activitySmilingFace) {
        this.holder = viewHolder;
        this.dialog = activitySmilingFace;
    }

    @Override
    public void onAnimPaused() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onLoaded() {
    }

    /**
     * Takes the same two values as the other constructor, in reversed order.
     */
    public ProductPreviewSvgaCallback(ProductPreviewDialog activitySmilingFace, DialogProductPreviewMangoBinding viewHolder) {

        this.dialog = activitySmilingFace;
        this.holder = viewHolder;
    }

    @Override
    public void onAnimStarted() {
        // When the dialog has no activity, the task is not posted.
        Activity activity = this.dialog.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DelayedVisibilityTask(this.holder, 0));
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // 8 is View.GONE, so the loading indicator is hidden before playback.
        this.holder.loading.setVisibility(8);
        this.dialog.onCloseCallback = videoItem;
        // requireNonNull throws if the parser hands over a null item, before the view is touched.
        SVGADrawable drawable = new SVGADrawable(Objects.requireNonNull(this.dialog.onCloseCallback));
        SVGAImageView sVGAImageView = this.holder.svgaView;
        sVGAImageView.setImageDrawable(drawable);
        sVGAImageView.setVideoItem(this.dialog.onCloseCallback);
        // Plays one loop only; the handler attached next receives the view's playback callbacks.
        sVGAImageView.setLoops(1);
        sVGAImageView.setCallback(new GiftAnimationHandler(this.holder, 4));
        sVGAImageView.startAnimation();

    }

    @Override
    public void onAnimFailed() {
        Activity activity = this.dialog.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DelayedVisibilityTask(this.holder, 1));
        }
    }
}
