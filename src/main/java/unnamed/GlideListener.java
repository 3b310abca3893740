package unnamed;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The listener of MainActivityApple's image preloads, told apart by kind: 2 the rank avatars, 3 the
 * chat backgrounds. A failed preload is logged; Glide handles both outcomes as usual.
 */
public final class GlideListener<R> implements RequestListener<R> {
    public final int kind;

    public GlideListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        Log.w("GlideListener", "Preload " + kind + " failed: " + model, e);
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
