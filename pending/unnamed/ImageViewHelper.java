/*
 * Applies an ImageView's drawable and tint settings. loadFromAttributes reads a styled attribute
 * array once, setting a drawable when the view has none and copying tint list and tint mode onto
 * the view. applyImageTint runs later and tints the current drawable from the stored TintInfo.
 * Both methods pass any drawable through Constraints2.prepareDrawable before it is used.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public final ImageView imageView;
    public TintInfo tint;
    public int resourceId = 0;
    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Does nothing with a null drawable; the tint step also needs tint to be set, so with no
     * TintInfo the drawable is only prepared.
     */
    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            Constraints2.prepareDrawable(drawable);
        }
        if (drawable != null && this.tint != null) {
            PorterDuffColors.applyTint(drawable, this.tint, imageView.getDrawableState());
        }
    }

    /**
     * Attribute indexes 1, 2 and 3 refer to positions in the ATTRS_ANDROID_LAYOUT_MARGIN array
     * obtained below.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        Drawable drawable;
        int drawableResId;
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] iArr = Styleables.ATTRS_ANDROID_LAYOUT_MARGIN;
        StyledAttributes obtainStyledAttributes = StyledAttributes.obtainStyledAttributes(context, attributeSet, iArr, i);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.typedArray;
        AccessibilityAnnouncer.recordAttributes(imageView, imageView.getContext(), iArr, attributeSet, (TypedArray) obtainStyledAttributes.typedArray, i);
        try {
            Drawable drawable2 = imageView.getDrawable();
            // A resource drawable is looked up only when the view has no drawable yet and index 1
            // holds an id other than -1, so a drawable set earlier is never replaced.
            if (drawable2 == null && (drawableResId = typedArray.getResourceId(1, -1)) != -1 && (drawable = TextBinder.getDrawable(imageView.getContext(), drawableResId)) != null) {
                imageView.setImageDrawable(drawable);
                drawable2 = drawable;
            }
            if (drawable2 != null) {
                Constraints2.prepareDrawable(drawable2);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(obtainStyledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // A missing tint mode value reads as -1, and null is passed as the fallback to
                // parseTintMode.
                imageView.setImageTintMode(Constraints2.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling runs in finally, so the styled attributes are released even when a lookup
            // above throws.
            obtainStyledAttributes.recycle();
        }
    }
}
