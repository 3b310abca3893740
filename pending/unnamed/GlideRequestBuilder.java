package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;

import java.io.File;

/**
 * Narrows the base builder's fluent calls to this type, so chains keep access to the extra methods
 * declared here. Each override casts the base result, and the cast throws ClassCastException if
 * the base returns a builder of another class.
 */
public final class GlideRequestBuilder extends com.bumptech.glide.RequestBuilder {

    public GlideRequestBuilder(com.bumptech.glide.Glide glide, ImageRequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder copy() {
        return (GlideRequestBuilder)super.copy();
    }

    public final GlideRequestBuilder applyOptions(AbstractFilterSpec options) {
        return (GlideRequestBuilder)super.apply(options);
    }

    public final GlideRequestBuilder priority(Priority priority) {
        return (GlideRequestBuilder)super.setPriority(priority);
    }

    @Override
    public final GlideRequestBuilder errorResource(int resourceId) {
        return (GlideRequestBuilder)super.errorResource(resourceId);
    }

    @Override
    public final AbstractFilterSpec applyFilter(AbstractFilterSpec options) {
        return (GlideRequestBuilder)super.apply(options);
    }

    @Override
    public final AbstractFilterSpec mutate() {
        return (GlideRequestBuilder)super.mutate();
    }

    @Override
    public final AbstractFilterSpec setDecodeFormat(DecodeStrategy strategy) {
        // Stores the strategy under DecodeStrategy.OPTION through this class's own set, so the
        // result goes through the same cast.
        return (GlideRequestBuilder)set(DecodeStrategy.OPTION, strategy);
    }

    @Override
    public final AbstractFilterSpec build() {
        return (GlideRequestBuilder)super.build();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder listener(GlideRequestListener listener) {
        return (GlideRequestBuilder)super.listener(listener);
    }

    @Override
    public final AbstractFilterSpec centerCropOption() {
        return (GlideRequestBuilder)super.centerCropOption();
    }

    @Override
    public final AbstractFilterSpec centerInsideOption() {
        return (GlideRequestBuilder)super.centerInsideOption();
    }

    public final GlideRequestBuilder transforms(ImageTransformer... transformers) {
        return (GlideRequestBuilder)super.transformArray(transformers);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(File file) {
        return (GlideRequestBuilder)loadObject(file);
    }

    @Override
    public final AbstractFilterSpec dontTransformOption() {
        return (GlideRequestBuilder)super.dontTransformOption();
    }

    @Override
    public final AbstractFilterSpec fallbackResource(int resourceId) {
        return (GlideRequestBuilder)super.fallbackResource(resourceId);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder)super.load(uri);
    }

    /**
     * dontAnimate, centerCrop, fitCenter, skipMemory, error, fallback and placeholderResId are
     * aliases of the base option and drawable methods. They differ only in returning this type.
     */
    public final GlideRequestBuilder dontAnimate() {
        return (GlideRequestBuilder)super.noAnimation();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String string) {
        return (GlideRequestBuilder)loadObject(string);
    }

    @Override
    public final AbstractFilterSpec fitCenterOption() {
        return (GlideRequestBuilder)super.fitCenterOption();
    }

    /**
     * Despite the name, this registers the argument through the base listener method and sets
     * nothing else.
     */
    public final GlideRequestBuilder signature(GlideImageListener listener) {
        return (GlideRequestBuilder)super.listener(listener);
    }

    @Override
    public final AbstractFilterSpec skipMemoryOption() {
        return (GlideRequestBuilder)super.skipMemoryOption();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder apply(AbstractFilterSpec options) {
        return (GlideRequestBuilder)super.apply(options);
    }

    @Override
    public final GlideRequestBuilder placeholderColor(int color) {
        return (GlideRequestBuilder)super.placeholderColor(color);
    }

    @Override
    public final AbstractFilterSpec setPriority(Priority priority) {
        return (GlideRequestBuilder)super.setPriority(priority);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder placeholder(Integer resourceId) {
        return (GlideRequestBuilder)super.placeholder(resourceId);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder thumbnail(com.bumptech.glide.RequestBuilder thumbnail) {
        return (GlideRequestBuilder)super.thumbnail(thumbnail);
    }

    @Override
    public final AbstractFilterSpec lock() {
        // Sets the flag directly and returns this without going through the base implementation.
        // Any extra work the base lock does is skipped here.
        locked = true;
        return this;
    }

    public final GlideRequestBuilder placeholderResId(Integer resourceId) {
        return (GlideRequestBuilder)super.placeholder(resourceId);
    }

    public final GlideRequestBuilder format(DecodeFormat decodeFormat) {
        // The format is checked before either option is written.
        AdsManagerBase.requireNonNull(decodeFormat);
        // The same value goes to both the still-image and the GIF decode options, so both decoders
        // follow one setting.
        return (GlideRequestBuilder)((GlideRequestBuilder)super.set(DecodeOptions.FORMAT, decodeFormat)).set(GifDecodeOptions.FORMAT, decodeFormat);
    }

    @Override
    public final AbstractFilterSpec transformArray(ImageTransformer[] transformers) {
        return (GlideRequestBuilder)super.transformArray(transformers);
    }

    @Override
    public final AbstractFilterSpec copyOptions() {
        return (GlideRequestBuilder)super.copy();
    }

    @Override
    public final GlideRequestBuilder applyConfig(CloneableConfig config) {
        return (GlideRequestBuilder)super.applyConfig(config);
    }

    @Override
    public final AbstractFilterSpec decodeClass(Class resourceClass) {
        return (GlideRequestBuilder)super.decodeClass(resourceClass);
    }

    public final GlideRequestBuilder error(Drawable drawable) {
        return (GlideRequestBuilder)super.errorDrawable(drawable);
    }

    @Override
    public final Object clone() {
        // clone, copy and copyOptions all return super.copy(), so they produce the same kind of
        // copy.
        return (GlideRequestBuilder)super.copy();
    }

    @Override
    public final AbstractFilterSpec set(OptionKey key, Object value) {
        return (GlideRequestBuilder)super.set(key, value);
    }

    public final GlideRequestBuilder centerCrop() {
        return (GlideRequestBuilder)super.centerCropOption();
    }

    @Override
    public final AbstractFilterSpec imageOptions(ImageOptions imageOptions) {
        return (GlideRequestBuilder)super.imageOptions(imageOptions);
    }

    @Override
    public final AbstractFilterSpec noAnimation() {
        return (GlideRequestBuilder)super.noAnimation();
    }

    // The argument is ignored; the option is always enabled.
    @Override
    public final AbstractFilterSpec skipCache(boolean skip) {
        return (GlideRequestBuilder)super.skipCache(true);
    }

    /**
     * Delegates to thumbnailListener. The overload that takes a builder goes through the base
     * thumbnail method instead.
     */
    public final GlideRequestBuilder thumbnail(GlideRequestListener listener) {
        return (GlideRequestBuilder)super.thumbnailListener(listener);
    }

    public final GlideRequestBuilder fitCenter() {
        return (GlideRequestBuilder)super.fitCenterOption();
    }

    @Override
    public final AbstractFilterSpec errorDrawable(Drawable drawable) {
        return (GlideRequestBuilder)super.errorDrawable(drawable);
    }

    @Override
    public final GlideRequestBuilder transform(ImageTransformer transformer) {
        // A single transformer is passed through unchanged, with the same true flag as the varargs
        // overload.
        return (GlideRequestBuilder)transformInternal(transformer, true);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object model) {
        return (GlideRequestBuilder)loadObject(model);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder)super.load(drawable);
    }

    @Override
    public final AbstractFilterSpec fallbackDrawable(Drawable drawable) {
        return (GlideRequestBuilder)super.fallbackDrawable(drawable);
    }

    @Override
    public final GlideRequestBuilder override(int width, int height) {
        return (GlideRequestBuilder)super.override(width, height);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder thumbnailListener(GlideRequestListener listener) {
        return (GlideRequestBuilder)super.thumbnailListener(listener);
    }

    public final GlideRequestBuilder fallback(Drawable drawable) {
        return (GlideRequestBuilder)super.fallbackDrawable(drawable);
    }

    @Override
    public final AbstractFilterSpec key(RequestKey key) {
        return (GlideRequestBuilder)super.key(key);
    }

    public final GlideRequestBuilder transform(ImageTransformer... transformers) {
        // Several transformers are wrapped into one MultiImageTransformer, so they reach
        // transformInternal as a single transform.
        return (GlideRequestBuilder)transformInternal(new MultiImageTransformer(transformers), true);
    }

    public final GlideRequestBuilder withImageOptions(ImageOptions imageOptions) {
        return (GlideRequestBuilder)super.imageOptions(imageOptions);
    }

    @Override
    public final AbstractFilterSpec theme(Resources.Theme theme) {
        return (GlideRequestBuilder)super.theme(theme);
    }

    @Override
    public final AbstractFilterSpec circleCropOption() {
        return (GlideRequestBuilder)super.circleCropOption();
    }

    public final GlideRequestBuilder skipMemory() {
        return (GlideRequestBuilder)super.skipMemoryOption();
    }
}
