/*
 * Static wrappers that pass straight through to TextView's auto-size and font-variation methods.
 * These need API 26 or higher, so callers must check the device level first.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewCompatHelper {

    public static void setAutoSizeUniformPresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static boolean setFontVariations(TextView textView, String fontVariations) {
        // This returns false when the settings string is not applied.
        return textView.setFontVariationSettings(fontVariations);
    }

    public static void setAutoSizeUniformConfiguration(TextView textView, int min, int max, int step, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, unit);
    }



}
