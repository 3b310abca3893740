/*
 * Glide RequestManager whose as() creates GlideRequestBuilder. In Glide the inherited load and asX
 * methods obtain their builders through as(), so the results of super calls can be cast to
 * GlideRequestBuilder. The overrides apply that cast, and the Typed variants also declare the
 * narrower return type. addTransition stores request options, always as an ImageRequestOptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * Request manager that hands out GlideRequestBuilder. The Typed methods return the same builders
 * without widening them to com.bumptech.glide.RequestBuilder.
 */
public final class ImageRequestManager
        extends com.bumptech.glide.RequestManager {

    public ImageRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode componentManager, Context context) {
        super(glide, lifecycle, componentManager, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder as(Class class_) {
        // Every builder this manager hands out comes from here, which is what keeps the casts in
        // the other methods from failing.
        return new GlideRequestBuilder(glide, this, class_, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Integer integer) {
        // Glide's load first calls asDrawable, which is overridden below to call as(), so the cast
        // holds.
        return (GlideRequestBuilder) super.load(integer);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    public final GlideRequestBuilder asBitmapTyped() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    public final GlideRequestBuilder asGifTyped() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asDrawable() {
        // Goes through this class's as() rather than the superclass, so the builder is a
        // GlideRequestBuilder.
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    /**
     * Despite its name, this returns the bitmap builder, the same as asBitmap.
     */
    public final com.bumptech.glide.RequestBuilder asDefault() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    public final GlideRequestBuilder loadUriTyped(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    public final void addTransition(FilterSpec filterSpec) {
        // Plain options are wrapped so that the typed options class is always stored
        if (filterSpec instanceof ImageRequestOptions) {
            super.setRequestOptions(filterSpec);
        } else {
            // A fresh ImageRequestOptions has the given options applied onto it, so the settings
            // carry over into the typed class.
            super.setRequestOptions(new ImageRequestOptions().apply(filterSpec));
        }
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    public final GlideRequestBuilder loadStringTyped(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    public final GlideRequestBuilder loadResourceTyped(Integer integer) {
        return (GlideRequestBuilder) super.load(integer);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    public final GlideRequestBuilder loadFileTyped(File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object object) {
        return (GlideRequestBuilder) super.load(object);
    }

    public final GlideRequestBuilder asDefaultTyped() {
        return (GlideRequestBuilder) super.asBitmap();
    }
}
