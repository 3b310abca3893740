package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

/**
 * Overrides the Glide-style option builders so each one is cast to ImageRequestOptions. Each cast
 * throws ClassCastException if the superclass returns an object of another type.
 */
public final class ImageRequestOptions extends FilterSpec {

    @Override
    public final AbstractFilterSpec apply(AbstractFilterSpec other) {
        return (ImageRequestOptions) super.apply(other);
    }

    @Override
    public final AbstractFilterSpec format(DecodeFormat2 decodeFormat) {
        // Goes through set with DecodeFormat2.OPTION instead of calling super.format, so the
        // format is stored like any other option.
        return (ImageRequestOptions) set(DecodeFormat2.OPTION, decodeFormat);
    }

    @Override
    public final AbstractFilterSpec centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public final AbstractFilterSpec transform(ImageTransformer transformation) {
        return (ImageRequestOptions) applyTransform(transformation, true);
    }

    @Override
    public final AbstractFilterSpec centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public final AbstractFilterSpec circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public final AbstractFilterSpec fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public final AbstractFilterSpec dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public final AbstractFilterSpec priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public final AbstractFilterSpec lock() {
        // Sets the lock flag directly and returns this, without calling the superclass lock.
        isLocked = true;
        return this;
    }

    @Override
    public final AbstractFilterSpec copy() {
        return (ImageRequestOptions) super.copy();
    }

    @Override
    public final AbstractFilterSpec decode(Class cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    public final Object clone() {
        // Delegates to copy, so clone and copy produce the same kind of result.
        return (ImageRequestOptions) super.copy();
    }

    @Override
    public final AbstractFilterSpec set(GvHKgm option, Object obj) {
        return (ImageRequestOptions) super.set(option, obj);
    }

    @Override
    public final AbstractFilterSpec imageOptions(ImageOptions other) {
        return (ImageRequestOptions) super.imageOptions(other);
    }

    @Override
    public final AbstractFilterSpec dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public final AbstractFilterSpec skipMemoryCache(boolean z) {
        return (ImageRequestOptions) super.skipMemoryCache(z);
    }

    /**
     * Same merge as apply, but declared to return ImageRequestOptions, so callers need no cast.
     */
    public final ImageRequestOptions mergeOptions(FilterSpec other) {
        return (ImageRequestOptions) super.apply(other);
    }

    @Override
    public final AbstractFilterSpec placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final AbstractFilterSpec placeholder(int i) {
        return (ImageRequestOptions) super.placeholder(i);
    }

    @Override
    public final AbstractFilterSpec error(Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    public final AbstractFilterSpec signature(CacheKey3 cacheKey) {
        return (ImageRequestOptions) super.signature(cacheKey);
    }

    @Override
    public final AbstractFilterSpec override(int i, int i2) {
        return (ImageRequestOptions) super.override(i, i2);
    }

    @Override
    public final AbstractFilterSpec error(int i) {
        return (ImageRequestOptions) super.error(i);
    }

    @Override
    public final AbstractFilterSpec theme(Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    public final AbstractFilterSpec disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final AbstractFilterSpec autoClone() {
        throw null;
    }

}
