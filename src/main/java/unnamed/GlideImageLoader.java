package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture by URL into an image view with Glide, with an optional placeholder that also
 * shows on error. Like ImageLoader, nothing is started for a missing view or a finishing activity.
 */
public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (!ImageLoader.isValidTarget(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        if (!ImageLoader.isValidTarget(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
