package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** Fades the image view in over 500 ms once the coin animation it waits on has played through. */
public final class FadeInAnimator extends Animatable2Compat.AnimationCallback {
    public final ImageView imageView;
    public final Drawable animation;

    public FadeInAnimator(ImageView imageView, Drawable animation) {
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        imageView.setAlpha(0.0f);
        imageView.animate().alpha(1.0f).setDuration(500).start();
    }
}
