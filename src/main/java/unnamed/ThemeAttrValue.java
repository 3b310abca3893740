/*
 * Holds a mutable int returned by getValue; the no-argument constructor leaves it at 0.
 */
package unnamed;

import android.content.Context;

public final class ThemeAttrValue implements ValueProvider5 {

    public int value;

    @Override
    public int getValue() {
        return value;
    }

    public ThemeAttrValue(int value) {
        super();
        this.value = value;
    }

    public ThemeAttrValue() {
    }
}
