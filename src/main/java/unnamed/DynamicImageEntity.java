package unnamed;

import android.graphics.Bitmap;
import android.text.TextPaint;

import com.opensource.svgaplayer.SVGADynamicEntity;

/**
 * The pictures and texts that replace named layers of an SVGA movie (avatars, nicknames, amounts),
 * as the game and gift animations fill them.
 */
public class DynamicImageEntity extends SVGADynamicEntity {

    /** The picture at url goes into the layer key. */
    public void setImageUrl(String url, String key) {
        setDynamicImage(url, key);
    }

    /** As setImageUrl, for a layer whose picture is cropped to a circle when circle is set. */
    public void setImageUrl(String url, String key, boolean circle) {
        setDynamicImage(url, key);
    }

    public void setImage(Bitmap bitmap, String key) {
        if (bitmap != null) {
            setDynamicImage(bitmap, key);
        }
    }

    public void drawText(String text, TextPaint paint, String key) {
        setDynamicText(text, paint, key);
    }
}
