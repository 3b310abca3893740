package unnamed;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Ends an effect movie (kind 0: a kingdom message's, 1: a banner's): when it has finished playing,
 * its sounds are released and the view is cleared and hidden.
 */
public final class SvgaPlaybackCallback implements SVGACallback {
    public final SVGAImageView view;
    public final SVGAVideoEntity movie;
    public final int kind;

    public SvgaPlaybackCallback(SVGAImageView view, SVGAVideoEntity movie, int kind) {
        this.view = view;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onFinished() {
        movie.releaseSound();
        view.stopAnimation(true);
        view.setVisibility(View.GONE);
    }
}
