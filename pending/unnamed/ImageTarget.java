package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.allevo.appframework.util.config.BasicConfigApple;
import com.dorranix.live.R;

import java.io.File;

/**
 * The type chosen at construction decides how target and resource are cast: 0 and 1 take a string
 * key and a file, any other value a sheet animator and a drawable.
 */
public final class ImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final int type;
    public final Object target;
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // The last flag is true only when the image view has no drawable to show.
                SheetSlideAnimator requestState = (SheetSlideAnimator) target;
                ((ImageSheet) requestState.sheet).setLoadState(requestState.state, false, ((ImageView) requestState.callback).getDrawable() == null);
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
            case 2:
                // Marks the request as loading, with no failure.
                SheetSlideAnimator requestState = (SheetSlideAnimator) target;
                ((ImageSheet) requestState.sheet).setLoadState(requestState.state, true, false);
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
                // Stores the downloaded file's path under the string key.
                CacheImageRequest.savePath((String) target, ((File) resource).getAbsolutePath());
                break;
            case 1:
                File file = (File) resource;
                String key = (String) target;
                String absolutePath = file.getAbsolutePath();
                SettingsPreferences preferences = SettingsPreferences.getInstance(BasicConfigApple.INSTANCE_Apple.getAppContextApple());
                // The preference key is the fixed prefix followed by the target key.
                preferences.putString("InitInfoSplashSvga".concat(key), absolutePath);
                file.getAbsolutePath();
                break;
            default:
                Drawable drawable = (Drawable) resource;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                float drawableWidth = (float) intrinsicWidth;
                float drawableHeight = (float) intrinsicHeight;
                SheetSlideAnimator requestState = (SheetSlideAnimator) target;
                ImageSheet request = (ImageSheet) requestState.sheet;

                int width = request.dimensions.width;
                float targetWidth = width * 1.0F;
                int targetHeight = request.dimensions.height;
                ImageView imageView = (ImageView) requestState.callback;
                int height;
                int y;
                // The image is scaled to the target width; a wider image is centered vertically.
                if (drawableWidth * 1.0F / drawableHeight > targetWidth / targetHeight) {
                    height = (int) (targetWidth / drawableWidth * drawableHeight);
                    y = (targetHeight - height) / 2;
                    imageView.setTag(R.id.image_orientation, "horizontal");
                } else {
                    // A taller image keeps the width-scaled height, which may exceed the target,
                    // and is aligned to the top.
                    height = (int) (targetWidth / drawableWidth * drawableHeight);
                    imageView.setTag(R.id.image_orientation, "vertical");
                    y = 0;
                }

                imageView.setImageDrawable(drawable);
                request.setLoadState(requestState.state, false, false);
                ViewState state = ViewState.obtain(R.id.state_default, imageView);
                state.width = width;
                state.height = height;
                state.translationX = 0.0F;
                state.translationY = y;
                // Unscheduled requests jump to the end state and fade in from fully transparent.
                if (requestState.scheduled) {
                    request.dimensions.apply(imageView, state);
                } else {
                    ViewState.applyState(imageView, state.end);
                    imageView.setAlpha(0.0F);
                    imageView.animate().alpha(1.0F).start();
                }

                imageView.addOnAttachStateChangeListener(new ViewAttachListener3(requestState, 6));
                // An animatable drawable, such as an animated image, is started only after it is
                // set on the view.
                Drawable current = imageView.getDrawable();
                if (current instanceof Animatable) {
                    ((Animatable) current).start();
                }
        }
    }
}
