/*
 * Subclasses Glide's RequestBuilder so that each option and load call returns this subtype, and
 * chained calls keep its methods. Each method passes its arguments to a Glide method and casts the
 * result, which Glide returns as this builder or as a copy of it, both of this runtime class. Many
 * methods are aliases, and some call something other than their name suggests, so read the super
 * call rather than the name. Options build up in place until lock or build, after which Glide
 * rejects changes unless auto-cloning is on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;

import java.io.File;

public final class GlideRequestBuilder extends com.bumptech.glide.RequestBuilder {

    /**
     * The arguments go straight to Glide's constructor; resourceClass fixes what the request
     * decodes to, and requestManager must be this program's ImageRequestManager.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, ImageRequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    public final com.bumptech.glide.RequestBuilder copy() {
        // The cast holds because cloning keeps this builder's runtime class.
        return (GlideRequestBuilder)super.clone();
    }

    public final GlideRequestBuilder applyOptions(com.bumptech.glide.request.BaseRequestOptions options) {
        // applyOptions, applyFilter and apply all merge the given options into this builder and
        // differ only in their declared return type.
        return (GlideRequestBuilder)super.apply(options);
    }

    public final GlideRequestBuilder priority(Priority priority) {
        // This is the same call as setPriority.
        return (GlideRequestBuilder)super.priority(priority);
    }

    public final GlideRequestBuilder errorResource(int resourceId) {
        // Takes a drawable resource id; error(Drawable) and errorDrawable take a Drawable instead.
        return (GlideRequestBuilder)super.error(resourceId);
    }

    public final com.bumptech.glide.request.BaseRequestOptions applyFilter(com.bumptech.glide.request.BaseRequestOptions options) {
        return (GlideRequestBuilder)super.apply(options);
    }

    public final com.bumptech.glide.request.BaseRequestOptions mutate() {
        // Glide's autoClone turns on auto-cloning and locks the builder, so later option calls
        // change a copy and leave this builder as it is.
        return (GlideRequestBuilder)super.autoClone();
    }

    public final com.bumptech.glide.request.BaseRequestOptions setDecodeFormat(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        // Stores the strategy under com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.OPTION through this class's own set, so the
        // result goes through the same cast.
        return (GlideRequestBuilder)set(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.OPTION, strategy);
    }

    public final com.bumptech.glide.request.BaseRequestOptions build() {
        // This is the same call as lock, so configuration must be finished first or later option
        // calls will throw.
        return (GlideRequestBuilder)super.lock();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder listener(com.bumptech.glide.request.RequestListener listener) {
        // Glide's listener drops any listeners added earlier and keeps only this one.
        return (GlideRequestBuilder)super.listener(listener);
    }

    public final com.bumptech.glide.request.BaseRequestOptions centerCropOption() {
        return (GlideRequestBuilder)super.centerCrop();
    }

    public final com.bumptech.glide.request.BaseRequestOptions centerInsideOption() {
        return (GlideRequestBuilder)super.centerInside();
    }

    public final GlideRequestBuilder transforms(com.bumptech.glide.load.Transformation... transformers) {
        // Passes the array unchanged to Glide's varargs transform, as transformArray does, whereas
        // this class's transform(Transformation...) first wraps the array in a
        // MultiTransformation.
        return (GlideRequestBuilder)super.transform(transformers);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(File file) {
        return (GlideRequestBuilder)super.load(file);
    }

    public final com.bumptech.glide.request.BaseRequestOptions dontTransformOption() {
        return (GlideRequestBuilder)super.dontTransform();
    }

    public final com.bumptech.glide.request.BaseRequestOptions fallbackResource(int resourceId) {
        // The fallback is shown when the model loaded is null.
        return (GlideRequestBuilder)super.fallback(resourceId);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder)super.load(uri);
    }

    public final GlideRequestBuilder dontAnimate() {
        return (GlideRequestBuilder)super.dontAnimate();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String string) {
        return (GlideRequestBuilder)super.load(string);
    }

    public final com.bumptech.glide.request.BaseRequestOptions fitCenterOption() {
        return (GlideRequestBuilder)super.fitCenter();
    }

    public final GlideRequestBuilder signature(GlideImageListener listener) {
        // Despite the name, this sets a request listener through Glide's listener, so any
        // listeners registered before are replaced.
        return (GlideRequestBuilder)super.listener(listener);
    }

    public final com.bumptech.glide.request.BaseRequestOptions skipMemoryOption() {
        return (GlideRequestBuilder)super.skipMemoryCache(true);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (GlideRequestBuilder)super.apply(options);
    }

    public final GlideRequestBuilder placeholderColor(int color) {
        // The int reaches Glide's placeholder(int), which reads it as a drawable resource id, not
        // as a colour value.
        return (GlideRequestBuilder)super.placeholder(color);
    }

    public final com.bumptech.glide.request.BaseRequestOptions setPriority(Priority priority) {
        return (GlideRequestBuilder)super.priority(priority);
    }

    public final com.bumptech.glide.RequestBuilder placeholder(Integer resourceId) {
        // The Integer unboxes to placeholder(int), and a null argument throws NullPointerException
        // before Glide sees it; placeholderResId behaves the same.
        return (GlideRequestBuilder)super.placeholder(resourceId);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder thumbnail(com.bumptech.glide.RequestBuilder thumbnail) {
        // The thumbnail request runs alongside this one, and its result shows until the main load
        // finishes.
        return (GlideRequestBuilder)super.thumbnail(thumbnail);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions lock() {
        // Sets the base's lock flag and returns this.
        return (GlideRequestBuilder)super.lock();
    }

    public final GlideRequestBuilder placeholderResId(Integer resourceId) {
        return (GlideRequestBuilder)super.placeholder(resourceId);
    }

    public final GlideRequestBuilder format(DecodeFormat decodeFormat) {
        java.util.Objects.requireNonNull(decodeFormat);
        // Sets one format under two keys, Downsampler's for bitmaps and GifOptions' for GIF
        // frames; requireNonNull rejects null before either is set, and the inner cast exists
        // because set returns the base type.
        return (GlideRequestBuilder)((GlideRequestBuilder)super.set(com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT, decodeFormat)).set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, decodeFormat);
    }

    public final com.bumptech.glide.request.BaseRequestOptions transformArray(com.bumptech.glide.load.Transformation[] transformers) {
        return (GlideRequestBuilder)super.transform(transformers);
    }

    public final com.bumptech.glide.request.BaseRequestOptions copyOptions() {
        return (GlideRequestBuilder)super.clone();
    }

    public final GlideRequestBuilder applyConfig(com.bumptech.glide.TransitionOptions config) {
        // Sets the transition used when the loaded resource is shown.
        return (GlideRequestBuilder)super.transition(config);
    }

    public final com.bumptech.glide.request.BaseRequestOptions decodeClass(Class resourceClass) {
        return (GlideRequestBuilder)super.decode(resourceClass);
    }

    public final GlideRequestBuilder error(Drawable drawable) {
        return (GlideRequestBuilder)super.error(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder clone() {
        // clone, copy and copyOptions all return super.clone(), so they produce the same kind of
        // copy.
        return (GlideRequestBuilder)super.clone();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions set(com.bumptech.glide.load.Option key, Object value) {
        // Each value keyed by a Glide Option passes through here, including those from
        // setDecodeFormat and format.
        return (GlideRequestBuilder)super.set(key, value);
    }

    public final GlideRequestBuilder centerCrop() {
        return (GlideRequestBuilder)super.centerCrop();
    }

    public final com.bumptech.glide.request.BaseRequestOptions imageOptions(com.bumptech.glide.load.engine.DiskCacheStrategy imageOptions) {
        // This is the same call as withImageOptions.
        return (GlideRequestBuilder)super.diskCacheStrategy(imageOptions);
    }

    public final com.bumptech.glide.request.BaseRequestOptions noAnimation() {
        return (GlideRequestBuilder)super.dontAnimate();
    }

    // The option is enabled or disabled according to the argument.
    public final com.bumptech.glide.request.BaseRequestOptions skipCache(boolean skip) {
        return (GlideRequestBuilder)super.skipMemoryCache(skip);
    }

    public final GlideRequestBuilder thumbnail(com.bumptech.glide.request.RequestListener listener) {
        // Unlike listener and signature, addListener appends, so earlier listeners stay
        // registered; thumbnailListener makes the same call.
        return (GlideRequestBuilder)super.addListener(listener);
    }

    public final GlideRequestBuilder fitCenter() {
        return (GlideRequestBuilder)super.fitCenter();
    }

    public final com.bumptech.glide.request.BaseRequestOptions errorDrawable(Drawable drawable) {
        return (GlideRequestBuilder)super.error(drawable);
    }

    @Override
    public final GlideRequestBuilder transform(com.bumptech.glide.load.Transformation transformer) {
        return (GlideRequestBuilder)super.transform(transformer);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object model) {
        return (GlideRequestBuilder)super.load(model);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder)super.load(drawable);
    }

    public final com.bumptech.glide.request.BaseRequestOptions fallbackDrawable(Drawable drawable) {
        return (GlideRequestBuilder)super.fallback(drawable);
    }

    @Override
    public final GlideRequestBuilder override(int width, int height) {
        // Fixes the decode size in pixels instead of the size Glide would take from the target
        // view.
        return (GlideRequestBuilder)super.override(width, height);
    }

    public final com.bumptech.glide.RequestBuilder thumbnailListener(com.bumptech.glide.request.RequestListener listener) {
        return (GlideRequestBuilder)super.addListener(listener);
    }

    public final GlideRequestBuilder fallback(Drawable drawable) {
        return (GlideRequestBuilder)super.fallback(drawable);
    }

    public final com.bumptech.glide.request.BaseRequestOptions key(com.bumptech.glide.load.Key key) {
        // Glide mixes this key into its cache keys, so changing the key makes earlier cached
        // results miss.
        return (GlideRequestBuilder)super.signature(key);
    }

    public final GlideRequestBuilder transform(com.bumptech.glide.load.Transformation... transformers) {
        // Several transformers are wrapped into one com.bumptech.glide.load.MultiTransformation, so they reach
        // transformInternal as a single transform.
        return (GlideRequestBuilder)super.transform(new com.bumptech.glide.load.MultiTransformation(transformers));
    }

    public final GlideRequestBuilder withImageOptions(com.bumptech.glide.load.engine.DiskCacheStrategy imageOptions) {
        return (GlideRequestBuilder)super.diskCacheStrategy(imageOptions);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions theme(Resources.Theme theme) {
        // The theme is used when resolving drawable resources for this request.
        return (GlideRequestBuilder)super.theme(theme);
    }

    public final com.bumptech.glide.request.BaseRequestOptions circleCropOption() {
        return (GlideRequestBuilder)super.circleCrop();
    }

    public final GlideRequestBuilder skipMemory() {
        return (GlideRequestBuilder)super.skipMemoryCache(true);
    }

    /** Loads a drawable resource of the app (Glide's load(Integer)). */
    public final com.bumptech.glide.RequestBuilder loadResource(int resourceId) {
        return load(Integer.valueOf(resourceId));
    }
}
