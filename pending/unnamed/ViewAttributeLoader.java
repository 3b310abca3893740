/*
 * Reads a view's XML attributes into public fields. A styled TypedArray is obtained for
 * ResourceIds2.STYLEABLE_ATTRS, each present index is translated through ATTR_INDEX_MAP into a
 * case number, and that case stores the value into one field. Each read passes the field's current
 * value as its fallback, so callers set any defaults before calling loadAttributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewAttributeLoader {
    /**
     * Maps a styleable index to the case handled in loadAttributes; for example index 6 maps to
     * case 1 (alpha) and index 0 maps to case 6 (translationY). Indexes absent from the map read
     * back as 0, which matches no case, so those attributes are ignored.
     */
    public static final SparseIntArray ATTR_INDEX_MAP;
    public float scaleY;
    public boolean hasRadius;
    public float alpha;
    public float translationX;
    public float translationY;
    public float scaleX;
    public float rotation;
    public float elevation;
    public float radius;
    public float padding;
    public float margin;
    public float pivotX;
    public int gravityMode;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTR_INDEX_MAP = sparseIntArray;
        sparseIntArray.append(6, 1);
        sparseIntArray.append(7, 2);
        sparseIntArray.append(8, 3);
        sparseIntArray.append(4, 4);
        sparseIntArray.append(5, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(1, 7);
        sparseIntArray.append(2, 8);
        sparseIntArray.append(3, 9);
        sparseIntArray.append(9, 10);
        sparseIntArray.append(10, 11);
        sparseIntArray.append(11, 12);
    }

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        ViewAttributeLoader viewAttributeLoader;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds2.STYLEABLE_ATTRS);
        // Only attributes actually set in the XML are iterated, so getIndex(i) returns styleable
        // indexes rather than the loop counter itself.
        int indexCount = obtainStyledAttributes.getIndexCount();
        int i = 0;
        while (true) {
            viewAttributeLoader = this;
            if (i >= indexCount) {
                break;
            }
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTR_INDEX_MAP.get(index)) {
                // Cases 1 to 5 use getFloat and take the raw number, while cases 6 to 11 use
                // getDimension, which converts units such as dp into pixels.
                case 1:
                    viewAttributeLoader.alpha = obtainStyledAttributes.getFloat(index, viewAttributeLoader.alpha);
                    break;
                case 2:
                    viewAttributeLoader.scaleX = obtainStyledAttributes.getFloat(index, viewAttributeLoader.scaleX);
                    break;
                case 3:
                    viewAttributeLoader.scaleY = obtainStyledAttributes.getFloat(index, viewAttributeLoader.scaleY);
                    break;
                case 4:
                    viewAttributeLoader.rotation = obtainStyledAttributes.getFloat(index, viewAttributeLoader.rotation);
                    break;
                case 5:
                    viewAttributeLoader.translationX = obtainStyledAttributes.getFloat(index, viewAttributeLoader.translationX);
                    break;
                case 6:
                    viewAttributeLoader.translationY = obtainStyledAttributes.getDimension(index, viewAttributeLoader.translationY);
                    break;
                case 7:
                    viewAttributeLoader.elevation = obtainStyledAttributes.getDimension(index, viewAttributeLoader.elevation);
                    break;
                case 8:
                    viewAttributeLoader.pivotX = obtainStyledAttributes.getDimension(index, viewAttributeLoader.pivotX);
                    break;
                case 9:
                    viewAttributeLoader.padding = obtainStyledAttributes.getDimension(index, viewAttributeLoader.padding);
                    break;
                case 10:
                    viewAttributeLoader.margin = obtainStyledAttributes.getDimension(index, viewAttributeLoader.margin);
                    break;
                case 11:
                    // hasRadius records that a radius was given in XML, so an explicit value can
                    // be told apart from the field's default.
                    viewAttributeLoader.hasRadius = true;
                    viewAttributeLoader.radius = obtainStyledAttributes.getDimension(index, viewAttributeLoader.radius);
                    break;
                case 12:
                    int i2 = viewAttributeLoader.gravityMode;
                    // The current gravityMode is passed to TypedArrayHelper.readId as the fallback
                    // value.
                    viewAttributeLoader.gravityMode = TypedArrayHelper.readId(obtainStyledAttributes, index, i2);
                    break;
            }
            i++;
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // call.
        obtainStyledAttributes.recycle();
    }
}
