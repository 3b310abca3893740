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

    public ImageRequestManager(com.bumptech.glide.Glide glide, RequestLifecycle lifecycle, ComponentManager componentManager, Context context) {
        super(glide, lifecycle, componentManager, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asType(Class class_) {
        // asDrawable builds through this method, so its cast relies on this method returning a
        // GlideRequestBuilder.
        return new GlideRequestBuilder(glide, this, class_, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder loadResource(Integer integer) {
        // Each override only narrows the superclass result. A builder of any other type would
        // throw ClassCastException at these casts.
        return (GlideRequestBuilder) super.loadResource(integer);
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
        // Goes through asType rather than the superclass, so the Drawable builder is created by
        // this class.
        return (GlideRequestBuilder) asType(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder loadFile(File file) {
        return (GlideRequestBuilder) super.loadFile(file);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder loadUri(Uri uri) {
        return (GlideRequestBuilder) super.loadUri(uri);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asDefault() {
        return (GlideRequestBuilder) super.asDefault();
    }

    public final GlideRequestBuilder loadUriTyped(Uri uri) {
        return (GlideRequestBuilder) super.loadUri(uri);
    }

    @Override
    public final void addTransition(FilterSpec filterSpec) {
        // Plain options are wrapped so that the typed options class is always stored
        if (filterSpec instanceof ImageRequestOptions) {
            super.addTransition(filterSpec);
        } else {
            // A spec of any other class is applied onto a new ImageRequestOptions, and that object
            // is what gets passed up.
            super.addTransition(new ImageRequestOptions().applyOptions(filterSpec));
        }
    }

    @Override
    public final com.bumptech.glide.RequestBuilder loadDrawable(Drawable drawable) {
        return (GlideRequestBuilder) super.loadDrawable(drawable);
    }

    public final GlideRequestBuilder loadStringTyped(String string) {
        return (GlideRequestBuilder) super.loadString(string);
    }

    public final GlideRequestBuilder loadResourceTyped(Integer integer) {
        return (GlideRequestBuilder) super.loadResource(integer);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder loadString(String string) {
        return (GlideRequestBuilder) super.loadString(string);
    }

    public final GlideRequestBuilder loadFileTyped(File file) {
        return (GlideRequestBuilder) super.loadFile(file);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder loadObject(Object object) {
        return (GlideRequestBuilder) super.loadObject(object);
    }

    public final GlideRequestBuilder asDefaultTyped() {
        return (GlideRequestBuilder) super.asDefault();
    }
}
