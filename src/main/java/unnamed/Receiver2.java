package unnamed;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Receives a downloaded SVGA animation, by kind. Kind 2 (MedalAchievementDialog): the medal's
 * animation plays in [view] with the picture [imageUrl] in its "touxiang" layer, while the dialog
 * [owner] is still added; a failed download leaves the view as it was.
 */
public final class Receiver2 implements SVGAParser.ParseCompletion {
    public final Object owner;
    public final SVGAImageView view;
    public final String imageUrl;
    public final int kind;

    public Receiver2(Object owner, SVGAImageView view, String imageUrl, int kind) {
        this.owner = owner;
        this.view = view;
        this.imageUrl = imageUrl;
        this.kind = kind;
    }

    @Override
    public void onComplete(SVGAVideoEntity movie) {
        if (!((androidx.fragment.app.Fragment) owner).isAdded()) {
            return;
        }
        SVGADynamicEntity entity = new SVGADynamicEntity();
        entity.setDynamicImage(imageUrl, "touxiang");
        view.setImageDrawable(new SVGADrawable(movie, entity));
        view.setVisibility(View.VISIBLE);
        view.startAnimation();
    }

    @Override
    public void onError() {
    }
}
