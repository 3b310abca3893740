package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hears the happy bag's winning confetti image (AnimationListener2 kind 1 loads it into the bag view's
 * animatedImageView): a loaded image is shown by Glide as usual; when it can't be loaded the confetti
 * view is hidden again, so no empty frame stays over the bag.
 */
public final class ConfettiImageListener implements RequestListener<Bitmap> {
    public final int kind;
    public final HappyBagView bagView;

    public ConfettiImageListener(int kind, HappyBagView bagView) {
        this.kind = kind;
        this.bagView = bagView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        bagView.views.animatedImageView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
