/*
 * Glide request options built on FilterSpec whose overrides call the superclass builder and cast
 * the result back, so chained calls keep returning this subtype. Each cast holds only while the
 * superclass returns this object or a clone of the same class.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

public final class ImageRequestOptions extends FilterSpec {

    /**
     * Merges the options set on other into this one.
     */
    @Override
    public final com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (ImageRequestOptions) super.apply(other);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions format(com.bumptech.glide.load.DecodeFormat decodeFormat) {
        // Goes through set with com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT and
        // com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT instead of calling super.format, so the
        // format is stored like any other option.
        return (ImageRequestOptions) set(com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT, decodeFormat)
                .set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, decodeFormat);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions lock() {
        // Sets the lock flag and returns this.
        return (ImageRequestOptions) super.lock();
    }

    /**
     * Same as clone, but under a name that is not an override.
     */
    public final com.bumptech.glide.request.RequestOptions copy() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions decode(Class cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    /**
     * The clone carries every option set so far; the cast relies on the clone keeping this runtime
     * class.
     */
    @Override
    public final com.bumptech.glide.request.RequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    /**
     * The single entry point for keyed options; format routes its decode format through here.
     */
    @Override
    public final com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option option, Object obj) {
        return (ImageRequestOptions) super.set(option, obj);
    }

    /**
     * Sets the disk cache strategy under a different name from Glide's own.
     */
    public final com.bumptech.glide.request.RequestOptions imageOptions(com.bumptech.glide.load.engine.DiskCacheStrategy other) {
        return (ImageRequestOptions) super.diskCacheStrategy(other);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    /**
     * Passing true makes the load bypass the memory cache.
     */
    @Override
    public final com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean z) {
        return (ImageRequestOptions) super.skipMemoryCache(z);
    }

    /**
     * Same merge as apply, but it takes only a FilterSpec and returns this subtype without a cast
     * at the call site.
     */
    public final ImageRequestOptions mergeOptions(FilterSpec other) {
        return (ImageRequestOptions) super.apply(other);
    }

    /**
     * Drawable placeholder; the int overload below takes a resource id instead.
     */
    @Override
    public final com.bumptech.glide.request.RequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions placeholder(int i) {
        return (ImageRequestOptions) super.placeholder(i);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions error(Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions signature(com.bumptech.glide.load.Key cacheKey) {
        return (ImageRequestOptions) super.signature(cacheKey);
    }

    /**
     * Target width and height in pixels for decoding, in that order.
     */
    @Override
    public final com.bumptech.glide.request.RequestOptions override(int i, int i2) {
        return (ImageRequestOptions) super.override(i, i2);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions error(int i) {
        return (ImageRequestOptions) super.error(i);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions theme(Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions autoClone() {
        throw null;
    }

}
