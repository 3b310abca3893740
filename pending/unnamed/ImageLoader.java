package unnamed;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;

public abstract class ImageLoader {

    public static final DispatchHandler2 DEFAULT_HANDLER = new DispatchHandler2();

    // Loading is skipped when the target is missing or its activity is finishing or destroyed
    public static boolean isValidTarget(Context context, ImageView imageView) {
        // A missing context or view makes every loader below return without starting a request.
        if (context == null || imageView == null) {
            return false;
        }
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

    /**
     * Loads the resource as a bitmap with no animation.
     */
    public static void loadBitmap(Context context, int resourceId, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        ((AppRequestManager) Glide.with(context))
                .asBitmapTyped()
                .loadResource(resourceId)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Applies a center crop and then rounded corners sized by default_cover_round_size. The
     * circular default avatar is shown on error, and RESOURCE caching keeps the transformed
     * result.
     */
    public static void loadCircleAvatar(Context context, String url, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        ((ImageRequest) ((AppRequestManager) Glide.with(context)).asDefaultTyped().load(ObjectsUtil.normalizeUrl(url)))
                .error(R.drawable.ic_default_avatar_circle)
                .transforms(new CenterCropTransformation(),
                        new RoundedCornersTransformation(context.getResources().getDimensionPixelOffset(R.dimen.default_cover_round_size)))
                .diskCacheStrategy(CacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Same transforms as the circle avatar, but the square default avatar is used both while
     * loading and on error.
     */
    public static void loadBitmapUrl(Context context, String url, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        ((ImageRequest) ((AppRequestManager) Glide.with(context)).asDefaultTyped().load(ObjectsUtil.normalizeUrl(url)))
                .error(R.drawable.ic_default_avatar)
                .placeholder(R.drawable.ic_default_avatar)
                .transforms(new CenterCropTransformation(),
                        new RoundedCornersTransformation(context.getResources().getDimensionPixelOffset(R.dimen.default_cover_round_size)))
                .diskCacheStrategy(CacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Loads a bitmap with no disk cache. The listener receives the context, the original url and
     * the view.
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
        ((ImageRequest) ((AppRequestManager) Glide.with(context)).asBitmapTyped().load(ObjectsUtil.normalizeUrl(url)))
                .diskCacheStrategy(CacheStrategy.NONE)
                .listener(new ImageLoadListener(context, url, imageView))
                .placeholder(placeholderResId)
                .into(imageView);
    }

    /**
     * DATA caching keeps the source data rather than the transformed result.
     */
    public static void loadResourceDefault(Context context, int resourceId, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        ((AppRequestManager) Glide.with(context)).asDefaultTyped()
                .loadResource(resourceId)
                .diskCacheStrategy(CacheStrategy.DATA)
                .into(imageView);
    }

    /**
     * isCircle picks a circle-cropped load with the circular default. Otherwise it loads plainly
     * with the square default, and neither path uses the disk cache.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView, boolean isCircle) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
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
        ((AppRequestManager) Glide.with(context))
                .asDefaultTyped()
                .loadResource(resourceId)
                .diskCacheStrategy(CacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * errorResId serves as both the placeholder and the error drawable.
     */
    public static void loadAvatarWithPlaceholder(
            Context context,
            String url,
            ImageView imageView,
            int errorResId) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        ((ImageRequest) ((AppRequestManager) Glide.with(context)).asDefaultTyped().load(ObjectsUtil.normalizeUrl(url)))
                .error(errorResId)
                .placeholder(errorResId)
                .diskCacheStrategy(CacheStrategy.NONE)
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
        ((ImageRequest) ((AppRequestManager) Glide.with(context)).asDefaultTyped().load(ObjectsUtil.normalizeUrl(url)))
                .dontAnimate()
                .placeholder(errorResId)
                .error(errorResId)
                .transform(new CircleCropTransformation())
                .diskCacheStrategy(CacheStrategy.NONE)
                .into(imageView);
    }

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
        com.bumptech.glide.RequestBuilder imageRequester = ((AppRequestManager) Glide.with(context))
                .asDefaultTyped();
        // Plain http addresses are upgraded to https
        if (url != null && url.length() != 0) {
            url = StringsKt.startsWith(url, "http://", false) ?
                    StringsKt.replace(url, "http://", "https://", false) : url;
        } else {
            url = "";
        }
        ((ImageRequest) imageRequester.load(url))
                .error(errorResId)
                .placeholder(placeHolderResId)
                .diskCacheStrategy(CacheStrategy.RESOURCE)
                .into(imageView);
    }


    /**
     * Sets no placeholder or error drawable and uses no disk cache. Http upgrading and empty-url
     * handling match loadImageSized.
     */
    public static void loadImageNoResize(Context context, String url, ImageView imageView) {
        if (!isValidTarget(context, imageView)) {
            return;
        }
        com.bumptech.glide.RequestBuilder imageRequester = ((AppRequestManager) Glide.with(context))
                .asDefaultTyped();
        // Plain http addresses are upgraded to https
        if (url != null && url.length() != 0) {
            url = StringsKt.startsWith(url, "http://", false) ? StringsKt.replace(url, "http://", "https://", false) : url;
        } else {
            url = "";
        }
        ((ImageRequest) imageRequester.load(url))
                .diskCacheStrategy(CacheStrategy.NONE)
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
        if (!isValidTarget(context, imageView)) {
            return;
        }
        ((ImageRequest) ((AppRequestManager) Glide.with(context)).asDefaultTyped().load(ObjectsUtil.normalizeUrl(url)))
                .error(errorResId)
                .placeholder(placeholderResId)
                .diskCacheStrategy(CacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId) {
        load(context, url, imageView, placeholderResId);
    }

    public static void loadImage(Context context, String url, ImageView imageView, boolean isCircle) {
        load(context, url, imageView, isCircle);
    }
}
