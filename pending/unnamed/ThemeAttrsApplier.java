/*
 * Applies theme attributes to a CircleIndicatorConfig held as config by BaseResolver2, with its
 * behaviour chosen by the variant set at construction. Variant 1 reads a color and a current index
 * on top of the base attributes, while any other variant enables the config once in the
 * constructor and defers to the base class for attributes. self returns this for every variant.
 */
package unnamed;

import android.content.res.TypedArray;

public final class ThemeAttrsApplier extends BaseResolver2 {
    public final int variant;
    public ThemeAttrsApplier(int variant) {
        // The value 5 goes to BaseResolver2 and applies to every variant.
        super(5);
        this.variant = variant;
        if (variant != 1) {
            // The config is enabled only for variants other than 1; variant 1 leaves enabled as
            // the base class set it.
            CircleIndicatorConfig circleIndicatorConfig = (CircleIndicatorConfig) config;
            circleIndicatorConfig.enabled = true;
            return;
        }
    }

    @Override
    public final BaseResolver2 self() {
        switch (this.variant) {
            default:
                return this;
            case 1:
                return this;
        }
    }

    @Override
    public BaseResolver2 applyAttributes(TypedArray typedArray) {
        switch (this.variant) {
            default:
                return super.applyAttributes(typedArray);
            case 1:
                CircleIndicatorConfig circleIndicatorConfig = (CircleIndicatorConfig) config;
                // The base attributes are applied first, so the color and index reads below
                // override anything they set.
                super.applyAttributes(typedArray);
                // Example: a current color 0x80FFFFFF and a new color 0xFF112233 give 0x80112233.
                if (typedArray.hasValue(2)) {
                    // Takes the RGB part of the new color and keeps the current alpha.
                    circleIndicatorConfig.color = (typedArray.getColor(2, circleIndicatorConfig.color) & 0x00FFFFFF) | (circleIndicatorConfig.color & 0xFF000000);
                }
                if (typedArray.hasValue(12)) {
                    // Index 12 is read with getColor into currentIndex, and the current value is
                    // kept when the attribute is absent.
                    circleIndicatorConfig.currentIndex = typedArray.getColor(12, circleIndicatorConfig.currentIndex);
                }
                return this;
        }
    }
}
