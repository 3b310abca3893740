package unnamed;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * The base of the app's Glide targets (SizedImageTarget, ImageTarget2, BitmapMessageTarget,
 * AvatarGifCheckTarget): Glide's CustomTarget, with its original size (the given one, or the
 * view's when none is given).
 */
public abstract class BaseImageTarget<T> extends CustomTarget<T> {

    public BaseImageTarget() {
        super();
    }

    public BaseImageTarget(int width, int height) {
        super(width, height);
    }
}
