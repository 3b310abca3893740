/*
 * Builds one color matrix from four adjustable values and either installs it as a
 * ColorMatrixColorFilter on an ImageFilterView or clears the view's filter. Saturation sets the
 * starting matrix, then brightness, warmth and contrast are post-concatenated in that fixed order.
 * Any value equal to 1.0 is neutral and its stage is skipped. If every stage is skipped, the
 * filter is removed rather than set to an identity matrix. The values array and tempMatrix are
 * scratch storage reused on each call.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterColorMatrix {
    public final ColorMatrix colorMatrix = new ColorMatrix();
    public float contrast = 1.0f;
    /**
     * Twenty entries hold a 4x5 row-major color matrix: four RGBA rows of four multipliers and an
     * offset.
     */
    public final float[] matrixValues = new float[20];
    public float saturation = 1.0f;
    public float brightness = 1.0f;
    public float warmth = 1.0f;
    public final ColorMatrix tempMatrix = new ColorMatrix();

    public final void applyFilters(ImageFilterView imageFilterView) {
        boolean changed;
        ColorMatrix colorMatrix = this.colorMatrix;
        // Reset to identity first, so values from an earlier call never carry over.
        colorMatrix.reset();
        boolean applyFilter = false;
        float saturation = this.saturation;
        float[] values = this.matrixValues;
        if (saturation != 1.0f) {
            float inverse = 1.0f - saturation;
            // Each output channel mixes luminance weights scaled by 1 - saturation. At saturation
            // 0 every channel becomes the same weighted gray. At 0.5, values[0] = 0.14995 + 0.5 =
            // 0.64995.
            float redWeight = 0.2999f * inverse;
            float greenWeight = 0.587f * inverse;
            values[0] = redWeight + saturation;
            values[1] = greenWeight;
            float blueWeight = inverse * 0.114f;
            values[2] = blueWeight;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = redWeight;
            values[6] = greenWeight + saturation;
            values[7] = blueWeight;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = redWeight;
            values[11] = greenWeight;
            values[12] = blueWeight + saturation;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            colorMatrix.set(values);
            changed = true;
        } else {
            changed = false;
        }
        float brightness = this.brightness;
        ColorMatrix tempMatrix = this.tempMatrix;
        if (brightness != 1.0f) {
            // Scales red, green and blue equally and leaves alpha at 1, with no offset.
            tempMatrix.setScale(brightness, brightness, brightness, 1.0f);
            colorMatrix.postConcat(tempMatrix);
            changed = true;
        }
        float warmth = this.warmth;
        if (warmth != 1.0f) {
            if (warmth <= 0.0f) {
                // Warmth of zero or less is raised to 0.01, which keeps the division below finite.
                warmth = 0.01f;
            }
            // Colour-temperature curve, each channel normalised against its neutral reference value
            float temperature = (5000.0f / warmth) / 100.0f;
            float blue = 255.0f;
            float red = temperature > 66.0f ? 329.69873f * ((float) Math.pow(temperature - 60.0f, -0.13320475816726685d)) : 255.0f;
            float green = temperature > 66.0f ? 288.12216f * ((float) Math.pow(temperature - 60.0f, 0.07551484555006027d)) : (99.4708f * ((float) Math.log(temperature))) - 161.11957f;
            if (temperature < 66.0f) {
                // Blue is forced to 0 at temperature 19 or lower, meaning warmth about 2.63 or
                // higher. At exactly 66, blue keeps 255 and red keeps 255.
                blue = temperature <= 19.0f ? 0.0f : (((float) Math.log(temperature - 10.0f)) * 138.51773f) - 305.0448f;
            }
            // The red reference is the constant 255, so redScale is just the clamped red over 255.
            float redScale = Math.min(255.0f, Math.max(red, 0.0f)) / Math.min(255.0f, Math.max(255.0f, 0.0f));
            float greenScale = Math.min(255.0f, Math.max(green, 0.0f)) / Math.min(255.0f, Math.max((99.4708f * ((float) Math.log(50.0d))) - 161.11957f, 0.0f));
            float blueScale = Math.min(255.0f, Math.max(blue, 0.0f)) / Math.min(255.0f, Math.max((138.51773f * ((float) Math.log(40.0d))) - 305.0448f, 0.0f));
            values[0] = redScale;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = greenScale;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = blueScale;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            tempMatrix.set(values);
            colorMatrix.postConcat(tempMatrix);
            changed = true;
        }
        float contrast = this.contrast;
        if (contrast != 1.0f) {
            // Contrast multiplies RGB with no offset, so it scales every channel toward or away
            // from zero, not around a mid value.
            values[0] = contrast;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = contrast;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = contrast;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            tempMatrix.set(values);
            colorMatrix.postConcat(tempMatrix);
            applyFilter = true;
        } else {
            // Without a contrast stage, the filter applies only if one of the earlier stages
            // changed the matrix.
            applyFilter = changed;
        }
        if (!applyFilter) {
            // All four values are neutral here, so any earlier filter on the view is removed.
            imageFilterView.clearColorFilter();
        } else {
            imageFilterView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
    }
}
