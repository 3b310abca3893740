package unnamed;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorranix.live.R;

public abstract class ImageLoader {

    public static final DispatchHandler2 DEFAULT_HANDLER = new DispatchHandler2();

    // Loading is skipped when the target is missing or its activity is finishing or destroyed
    public static boolean isValidTarget(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        // Only Activity contexts get a lifecycle check; any other non-null context, such as an
        // application context, passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        if (context instanceof FragmentActivity) {
            Activity activity = (FragmentActivity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    public static void loadBitmap(Context context, int resourceId, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        // A bitmap load of a drawable resource with the transition turned off; no disk cache
        // strategy is set, so Glide's default applies.
        Glide.with(context)
                .asBitmap()
                .load(resourceId)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadCircleAvatar(Context context, String url, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        // Shapes the image with a center crop and corners rounded by the default_cover_round_size
        // dimension rather than a circle crop; the circular default avatar is used only on error,
        // and no placeholder shows while loading.
        Glide.with(context).asDrawable().load(SdkBridge.normalizeUrl(url))
                .error(R.drawable.ic_default_avatar_circle)
                .transform(new CenterCrop(),
                        new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.default_cover_round_size)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    public static void loadBitmapUrl(Context context, String url, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        // Same shape and cache as loadCircleAvatar, but the square default avatar serves as both
        // placeholder and error drawable.
        Glide.with(context).asDrawable().load(SdkBridge.normalizeUrl(url))
                .error(R.drawable.ic_default_avatar)
                .placeholder(R.drawable.ic_default_avatar)
                .transform(new CenterCrop(),
                        new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.default_cover_round_size)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Loads a bitmap with no disk cache. A failed load is logged with the original url.
     */
    public static void loadBitmapUrl(
            Context context,
            String url,
            ImageView imageView,
            int placeholderResId
    ) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        Glide.with(context).asBitmap().load(SdkBridge.normalizeUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new com.bumptech.glide.request.RequestListener<android.graphics.Bitmap>() {
                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                                com.bumptech.glide.request.target.Target<android.graphics.Bitmap> target, boolean isFirstResource) {
                        android.util.Log.w("ImageLoader", "Load failed: " + url, e);
                        // Returning false lets Glide go on with its normal failure handling for
                        // the view; no error drawable is set on this request.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(android.graphics.Bitmap resource, Object model,
                                                   com.bumptech.glide.request.target.Target<android.graphics.Bitmap> target,
                                                   com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the bitmap into the view itself.
                        return false;
                    }
                })
                .placeholder(placeholderResId)
                .into(imageView);
    }

    public static void loadResourceDefault(Context context, int resourceId, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        // Loads a drawable resource, keeping its source data on disk (DATA) rather than the
        // transformed result.
        Glide.with(context).asDrawable()
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView, boolean isCircle) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        // Circle avatars get CircleCrop and the circular default drawable; others get the square
        // default as placeholder and error. Both skip the disk cache.
        if (isCircle) {
            loadCircleWithPlaceholder(context, url, imageView, R.drawable.ic_default_avatar_circle);
            return;
        }
        loadAvatarWithPlaceholder(context, url, imageView, R.drawable.ic_default_avatar);
    }

    public static void loadResourceNoPlaceholder(
            Context context,
            int resourceId,
            ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        Glide.with(context)
                .asDrawable()
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    public static void loadAvatarWithPlaceholder(
            Context context,
            String url,
            ImageView imageView,
            int errorResId) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        // errorResId serves as both error and placeholder, so the same image shows while loading
        // and after a failure; no transform is applied.
        Glide.with(context).asDrawable().load(SdkBridge.normalizeUrl(url))
                .error(errorResId)
                .placeholder(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadCircleWithPlaceholder(
            Context context,
            String url,
            ImageView imageView,
            int errorResId) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        // dontAnimate turns off the transition, so the placeholder gives way to the circle-cropped
        // image at once.
        Glide.with(context).asDrawable().load(SdkBridge.normalizeUrl(url))
                .dontAnimate()
                .placeholder(errorResId)
                .error(errorResId)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Takes the view before the url and the error drawable before the placeholder; the url is
     * rewritten here rather than normalized through SdkBridge, and the decoded resource is kept in
     * the disk cache.
     */
    public static void loadImageSized(
            Context context,
            ImageView imageView,
            String url,
            int errorResId,
            int placeHolderResId
    ) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequester = Glide.with(context)
                .asDrawable();
        // Plain http addresses are upgraded to https
        if (url != null && url.length() != 0) {
            url = StringsKt.startsWith(url, "http://", false) ?
                    StringsKt.replace(url, "http://", "https://", false) : url;
        } else {
            // A null or empty url is loaded as the empty string rather than skipped.
            url = "";
        }
        imageRequester.load(url)
                .error(errorResId)
                .placeholder(placeHolderResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }


    /**
     * The same https rewrite as loadImageSized, but with no placeholder, no error drawable and no
     * disk cache.
     */
    public static void loadImageNoResize(Context context, String url, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequester = Glide.with(context)
                .asDrawable();
        // Plain http addresses are upgraded to https
        if (url != null && url.length() != 0) {
            url = StringsKt.startsWith(url, "http://", false) ? StringsKt.replace(url, "http://", "https://", false) : url;
        } else {
            url = "";
        }
        imageRequester.load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /** The callers' general name for a plain load: no placeholder, no disk cache. */
    public static void load(Context context, String url, ImageView imageView) {
        loadImageNoResize(context, url, imageView);
    }

    /** A load whose placeholder is also shown on error. */
    public static void load(Context context, String url, ImageView imageView, int placeholderResId) {
        loadAvatarWithPlaceholder(context, url, imageView, placeholderResId);
    }

    /** An avatar load, circle-cropped when isCircle is true. */
    public static void load(Context context, String url, ImageView imageView, boolean isCircle) {
        loadAvatar(context, url, imageView, isCircle);
    }

    /** A load with its own placeholder and error drawables, the view named before the url. */
    public static void load(Context context, ImageView imageView, String url, int placeholderResId, int errorResId) {
        // Unlike loadImageSized, the placeholder comes before the error drawable here; the url
        // goes through normalizeUrl, and nothing is kept in the disk cache.
        if (!isValidTarget(context, imageView)) {
            return;
        }
        Glide.with(context).asDrawable().load(SdkBridge.normalizeUrl(url))
                .error(errorResId)
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Each loadImage overload calls load with the same arguments and so shares its placeholder,
     * crop and cache choices.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId) {
        load(context, url, imageView, placeholderResId);
    }

    public static void loadImage(Context context, String url, ImageView imageView, boolean isCircle) {
        load(context, url, imageView, isCircle);
    }

    /**
     * Loads url resized to width by height (a size of 0 or less keeps the original), center-cropped
     * and with rounded corners of radius pixels when radius is above 0.
     */
    public static void loadSized(Context context, String url, ImageView imageView, int width, int height, int radius) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        com.bumptech.glide.RequestBuilder request = Glide.with(context).asDrawable().load(SdkBridge.normalizeUrl(url));
        // Both sizes must be above 0 for the override, so 300 by 0 still loads at the original
        // size.
        if (width > 0 && height > 0) {
            request = (com.bumptech.glide.RequestBuilder) request.override(width, height);
        }
        // The center crop comes only with the corners, so with a radius of 0 the image is not
        // center-cropped either; no disk cache strategy is set here.
        if (radius > 0) {
            request = (com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        request.into(imageView);
    }

    /** A plain load (isCircle false) or a circle-cropped one, with placeholderResId shown while loading when above 0. */
    public static void loadInto(Context context, String url, ImageView imageView, boolean isCircle, int placeholderResId) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        com.bumptech.glide.RequestBuilder request = Glide.with(context).asDrawable().load(SdkBridge.normalizeUrl(url));
        // A placeholderResId of 0 or below adds no placeholder; no error drawable or disk cache
        // strategy is set.
        if (placeholderResId > 0) {
            request = (com.bumptech.glide.RequestBuilder) request.placeholder(placeholderResId);
        }
        if (isCircle) {
            request = (com.bumptech.glide.RequestBuilder) request.transform(new CircleCrop());
        }
        request.into(imageView);
    }
}
