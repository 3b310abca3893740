/*
 * A Glide request listener that never takes over the result. Both callbacks return false, so Glide
 * still hands the picture or the failure to its target as usual.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listens to the load of a seat's emoji picture (MicroSeatRenderer): an animated one plays loopCount
 * times; a failed load hides the face view.
 */
public final class FaceImageListener implements RequestListener<Drawable> {
    public final ImageView faceView;
    public final int loopCount;

    public FaceImageListener(ImageView faceView, int loopCount) {
        this.faceView = faceView;
        this.loopCount = loopCount;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // GONE rather than INVISIBLE, so the face view takes no space until something makes it
        // visible again.
        faceView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Only a GifDrawable is given the loop count; a still picture is left as it came.
        if (resource instanceof GifDrawable) {
            ((GifDrawable) resource).setLoopCount(loopCount);
        }
        return false;
    }
}
