/*
 * Immutable value pairing a circular progress drawable with its callback dispatcher. Equality
 * compares both fields by reference, while hashCode combines their own hash codes.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class DrawableViewData {
    public final CircularProgressDrawable drawable;
    public final DrawableCallbackDispatcher callback;

    public DrawableViewData(CircularProgressDrawable drawable, DrawableCallbackDispatcher callback) {
        this.drawable = drawable;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawableViewData) {
                DrawableViewData data = (DrawableViewData) other;
                // Identity comparison: distinct drawables or callbacks make the instances unequal,
                // even if their equals would say otherwise.
                if (this.drawable == data.drawable && this.callback == data.callback) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two hashes; a null field makes this throw
        // NullPointerException.
        int i = this.drawable.hashCode() * 31;
        return this.callback.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "DrawableViewData(drawable=" + drawable +
                ", callback=" + callback + ')';
    }
}
