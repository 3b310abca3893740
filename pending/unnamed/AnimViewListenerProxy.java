/*
 * Forwards player callbacks to the listener held in the AnimView's QTNvgvQ field, first doing view
 * work of its own. On completion and on pause it calls HgGgK. On accepts it stores the video size
 * and lays out the render view, or sets the xxKmvx flag when there is none. Every callback reads
 * QTNvgvQ at call time and skips it when null.
 */
package unnamed;

import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.AnimView;

public final class AnimViewListenerProxy implements PlayerListener {

    public final AnimView animView;

    public AnimViewListenerProxy(AnimView animView) {
        this.animView = animView;
    }

    @Override
    public final void onCompleted() {
        // HgGgK runs before the outer listener hears of completion; onPause keeps the same order.
        this.animView.HgGgK();
        if (this.animView.QTNvgvQ != null) {
            this.animView.QTNvgvQ.onCompleted();
        }
    }

    @Override
    public final boolean accepts(DecodeConfig decodeConfig) {
        // The size is stored whether or not a render view exists yet.
        this.animView.xNHggmKGT.setVideoSize(decodeConfig.width, decodeConfig.height);
        AnimRenderView renderView = this.animView.QGgGxNmNG;
        if (renderView != null) {
            FrameLayout.LayoutParams params = this.animView.xNHggmKGT.layoutParamsFor(renderView);
            // The params go through post, so they are applied in a later message on the view's
            // thread, not during this callback.
            renderView.post(new ViewRunnable(renderView, params, 1));
        } else {
            // no render view yet, so the layout is applied once it exists
            this.animView.xxKmvx = true;
        }
        if (this.animView.QTNvgvQ != null) {
            return this.animView.QTNvgvQ.accepts(decodeConfig);
        }
        // With no outer listener the config is accepted.
        return true;
    }

    @Override
    public final void onRelease() {
        if (this.animView.QTNvgvQ != null) {
            this.animView.QTNvgvQ.onRelease();
        }
    }

    @Override
    public final void onPause() {
        this.animView.HgGgK();
        if (this.animView.QTNvgvQ != null) {
            this.animView.QTNvgvQ.onPause();
        }
    }

    @Override
    public final void onEvent(int event, DecodeConfig decodeConfig) {
        if (this.animView.QTNvgvQ != null) {
            this.animView.QTNvgvQ.onEvent(event, decodeConfig);
        }
    }

    @Override
    public final void onError(int errType, String msg) {
        if (this.animView.QTNvgvQ != null) {
            this.animView.QTNvgvQ.onError(errType, msg);
        }
    }
}
