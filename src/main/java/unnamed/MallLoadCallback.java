package unnamed;

import com.dorranix.live.library.ui.me.shopping.activity.DressUpMallActivityKiwi;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * The dress-up mall's preview download (kind 12): plays the downloaded vehicle animation on the
 * mall's try-on view, and lets the next preview start once this one loaded or failed.
 */
public final class MallLoadCallback implements SVGAParser.ParseCompletion {
    public final DressUpMallActivityKiwi activity;
    public final int kind;

    public MallLoadCallback(DressUpMallActivityKiwi activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        activity.isPaused = false;
        activity.carSvgaView.setVideoItem(videoItem);
        activity.carSvgaView.startAnimation();
    }

    @Override
    public void onError() {
        activity.isPaused = false;
    }
}
