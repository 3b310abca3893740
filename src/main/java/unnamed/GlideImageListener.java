/*
 * Glide listener that applies a loaded image to one ImageView in one of two modes fixed at
 * construction. Mode 0 sets a plain Drawable, fades it in when it is not the first resource, and
 * reports the event as handled. Other modes play an animated WebP once with a FadeInAnimator
 * callback and let Glide go on to deliver the resource. On failure, non-zero modes clear the
 * view's image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public final class GlideImageListener implements GlideRequestListener, com.bumptech.glide.request.RequestListener {
	/**
	 * Mode 0 expects a Drawable resource; any other mode expects an animated WebpDrawable and fails
	 * the cast otherwise.
	 */
	public final int mode;
	public final ImageView imageView;

	public GlideImageListener(ImageView target, int mode) {
		this.mode = mode;
		this.imageView = target;
	}

	@Override
	public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
		switch (this.mode) {
			case 0:
				break;
			default:
				// In non-zero modes target must be non-null, because getClass() on null throws.
				target.getClass();
				imageView.setImageDrawable(null);
				break;
		}
		// Returning false in every mode leaves Glide's own failure handling in place.
		return false;
	}

	@Override
	public final boolean onResourceReady(Object resource, Object model, Target target,
			DataSource dataSource, boolean isFirstResource) {
		int i = mode;
		ImageView imageView = this.imageView;
		switch (i) {
			case 0:
				Drawable drawable = (Drawable) resource;
				imageView.setImageDrawable(drawable);
				// Only non-first resources fade: alpha is reset to 0 and animated back to 1 over
				// 500 ms.
				if (!isFirstResource) {
					imageView.setAlpha(0.0f);
					imageView.animate().alpha(1.0f).setDuration(500).start();
				}
				// true tells Glide the resource was already applied, so the target does not set it
				// again.
				return true;
			default:
				com.bumptech.glide.integration.webp.decoder.WebpDrawable animated = (com.bumptech.glide.integration.webp.decoder.WebpDrawable) resource;
				model.getClass();
				dataSource.getClass();
				// A loop count of 1 makes the animation play a single time.
				animated.setLoopCount(1);
				FadeInAnimator callback = new FadeInAnimator(imageView, animated);
				animated.registerAnimationCallback(callback);
				animated.start();
				// false lets Glide also hand the started WebpDrawable to the target.
				return false;
		}
	}
}
