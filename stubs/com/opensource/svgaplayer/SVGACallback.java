// Stand-in for SVGAPlayer's SVGACallback (not served): what an SVGAImageView reports while it plays. Callers
// implement only the calls they need, so all but onFinished do nothing by default.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onStart() {
    }

    default void onPause() {
    }

    default void onSuspend() {
    }

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
