package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target on a view that does nothing with what it gets: handed to RequestManager.clear(),
 * it cancels the load still in flight for that view.
 */
public final class CoinImageTarget extends CustomViewTarget<View, Object> {
    public CoinImageTarget(View view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
    }
}
