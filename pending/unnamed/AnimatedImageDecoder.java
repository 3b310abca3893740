/*
 * Decodes an image source into an animated drawable through the platform ImageDecoder, handing the
 * target size, placeholder resource and override options to a decode listener. The frame list and
 * decoder config are only held as given at construction; the static method uses neither.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatedImageDecoder {
    public final ArrayList frames;
    public final DecoderConfig decoder;

    public AnimatedImageDecoder(ArrayList frames, DecoderConfig decoder) {
        this.frames = frames;
        this.decoder = decoder;
    }

    public static AnimatedImageResult decodeAnimatedDrawable(ImageDecoder.Source source, int targetSize, int placeholderResId, ImageOptions2 overrideOptions) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new AnimatedDecodeListener(targetSize, placeholderResId, overrideOptions));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageResult((AnimatedImageDrawable) drawable);
        }
        // Any other drawable type, such as a still image, is reported and turned into a null
        // result, so callers must check for null.
        Logger2.reportUnexpected(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }
}
