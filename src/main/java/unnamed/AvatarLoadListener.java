/*
 * Glide listener for an animated avatar load. Each callback first asks AvatarImageView whether
 * this url, request id and size are still the current request, and ignores the result if they are
 * not. When a current request fails, the listener sets gifReady to false and loads a static image
 * at the same size. When it succeeds, the listener sets gifReady to true and starts the
 * GifDrawable looping forever.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

public final class AvatarLoadListener implements com.bumptech.glide.request.RequestListener {

    public final AvatarImageView avatarView;
    public final String url;
    public final long requestId;
    public final int width;
    public final int height;

    public AvatarLoadListener(AvatarImageView avatarImageView, String str, long j, int i, int i2) {
        this.avatarView = avatarImageView;
        this.url = str;
        this.requestId = j;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target target, boolean z) {
        target.getClass();
        if (!AvatarImageView.isRequestCurrent(this.avatarView, this.url, this.requestId, this.width, this.height)) {
            // Returning true tells Glide the failure is handled, so the target does not get
            // Glide's own error handling.
            return true;
        }
        int width = this.width;
        int height = this.height;
        AvatarImageView avatarImageView = this.avatarView;
        avatarImageView.gifReady = Boolean.FALSE;
        avatarImageView.loadStaticImage(width, height, this.url);
        return true;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean z) {
        // The cast assumes the request was built for GifDrawable; any other resource type throws
        // ClassCastException.
        GifDrawable animatedCoinDrawable = (GifDrawable) obj;
        obj2.getClass();
        dataSource.getClass();
        if (!AvatarImageView.isRequestCurrent(this.avatarView, this.url, this.requestId, this.width, this.height)) {
            // A stale result returns true so Glide does not set it on a target that may now belong
            // to another request.
            return true;
        }
        AvatarImageView avatarImageView = this.avatarView;
        avatarImageView.gifReady = Boolean.TRUE;
        // A loop count of -1 is GifDrawable.LOOP_FOREVER.
        animatedCoinDrawable.setLoopCount(-1);
        animatedCoinDrawable.start();
        // Returning false lets Glide also deliver the drawable to the target as usual.
        return false;
    }
}
