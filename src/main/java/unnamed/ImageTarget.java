/*
 * Glide target that stores the absolute path of a downloaded file under a string key once loading
 * finishes. Type 0 passes the path to CacheImageRequest.savePath. Type 1 writes it into
 * SettingsPreferences. Any other type ignores the result, and the load-start and load-failure
 * callbacks take no action for any type.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.R;

import java.io.File;

/**
 * The type chosen at construction decides how target and resource are cast: 0 and 1 take a string
 * key and a file (the sheet-animator kind 2 waits in ImageTargetInternals.java.txt).
 */
public final class ImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final int type;
    /**
     * For types 0 and 1 this must be a String key. Otherwise the cast in onResourceReady throws
     * ClassCastException.
     */
    public final Object target;
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    public ImageTarget(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                CacheImageRequest.savePath((String) target, ((File) resource).getAbsolutePath());
                break;
            case 1:
                File file = (File) resource;
                String key = (String) target;
                String absolutePath = file.getAbsolutePath();
                SettingsPreferences preferences = SettingsPreferences.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple());
                // The preference key is the fixed prefix joined with the target key. For example,
                // key "home" is stored as "InitInfoSplashSvgahome".
                preferences.putString("InitInfoSplashSvga".concat(key), absolutePath);
                file.getAbsolutePath();
                break;
        }
    }
}
