package unnamed;

import android.graphics.Bitmap;
import android.text.TextPaint;

import com.opensource.svgaplayer.SVGADynamicEntity;

/**
 * The images and texts that replace named layers of an SVGA movie: SVGAPlayer's SVGADynamicEntity
 * under the names its callers use. An image comes as a bitmap or as a URL loaded when the movie
 * plays; a text's size is its paint's.
 */
public final class AvatarSaver extends SVGADynamicEntity {

    public void setImageBitmap(Bitmap bitmap, String key) {
        setDynamicImage(bitmap, key);
    }

    public void putBitmap(Bitmap bitmap, String key) {
        setDynamicImage(bitmap, key);
    }

    public void saveAvatar(Bitmap bitmap, String key) {
        setDynamicImage(bitmap, key);
    }

    public void save(Bitmap bitmap, String key) {
        setDynamicImage(bitmap, key);
    }

    public void putImageSource(String url, String key) {
        setDynamicImage(url, key);
    }

    public void setAvatarSource(String url, String key) {
        setDynamicImage(url, key);
    }

    /** Like setAvatarSource; a null or empty URL leaves the layer as the movie draws it. */
    public void setAvatarSourceOptional(String url, String key, boolean unused) {
        if (url != null && !url.isEmpty()) {
            setDynamicImage(url, key);
        }
    }

    public void setImageUrl(String url, String key, boolean unused) {
        setAvatarSourceOptional(url, key, unused);
    }

    public void putText(String text, TextPaint paint, String key) {
        setDynamicText(text, paint, key);
    }

    public void drawText(String text, TextPaint paint, String key) {
        setDynamicText(text, paint, key);
    }

    public void setText(String text, TextPaint paint, String key, float textSize) {
        paint.setTextSize(textSize);
        setDynamicText(text, paint, key);
    }
}
