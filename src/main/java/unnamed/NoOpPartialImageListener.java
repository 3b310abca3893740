/*
 * Returns false on incomplete image data, so ImageDecoder throws the DecodeException instead of
 * returning a partial image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override

    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
