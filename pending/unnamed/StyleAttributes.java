/*
 * Reads a custom view's XML attributes into public fields. Each styleable index present in the
 * AttributeSet is translated through a static lookup table into a case label, and the matching
 * case reads the value with the TypedArray getter for its type. Missing attributes leave a field
 * at its current value, because that value is passed as the default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

/**
 * 样式属性管理器
 * 负责解析和存储自定义视图的XML属性配置
 */
public final class StyleAttributes {

    /**
     * Maps a styleable index to a switch label from 1 to 10; SparseIntArray.get returns 0 for an
     * unmapped key, and no case handles 0, so unknown indices are ignored.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();

    public int styleIdAttr;
    public int dimensionAttr;
    public float scaleAttr;
    public float minSizeAttr;
    public float ratioAttr;
    public String textAttr;
    public int integerAttr;
    public int countAttr;
    public int resourceIdAttr;

    static {
        // Keys are appended out of order; SparseIntArray still keeps them sorted by inserting
        // whenever a key is smaller than the last.
        ATTR_INDEX_MAP.append(3, 1);
        ATTR_INDEX_MAP.append(5, 2);
        ATTR_INDEX_MAP.append(9, 3);
        ATTR_INDEX_MAP.append(2, 4);
        ATTR_INDEX_MAP.append(1, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(4, 7);
        ATTR_INDEX_MAP.append(8, 8);
        ATTR_INDEX_MAP.append(7, 9);
        ATTR_INDEX_MAP.append(6, 0xA);
    }

    /**
     * 解析并保存XML自定义属性数据
     */
    public final void parseAttributes(Context context, AttributeSet attrs) {
        // 获取XML属性集
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds2.STYLEABLE);
        // getIndexCount counts only the attributes actually set, so the loop visits those and
        // nothing else.
        int attributeCount = typedArray.getIndexCount();

        // 遍历所有的属性
        for (int i = 0; i < attributeCount; i++) {
            int index = typedArray.getIndex(i);
            switch (ATTR_INDEX_MAP.get(index)) {
                case 1:
                    this.ratioAttr = typedArray.getFloat(index, this.ratioAttr);
                    break;
                case 2:
                    this.styleIdAttr = typedArray.getInt(index, this.styleIdAttr);
                    break;
                case 3:
                    // The value is read but not stored
                    if (typedArray.peekValue(index).type == TypedValue.TYPE_STRING) {
                        typedArray.getString(index);
                    } else {
                        String label = CoroutineLauncher.names[typedArray.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    // Case 4 reads an integer and discards it.
                    typedArray.getInt(index, 0);
                    break;
                case 5:
                    this.dimensionAttr = TypedArrayHelper.getDimension(typedArray, index, this.dimensionAttr);
                    break;
                case 6:
                    this.integerAttr = typedArray.getInteger(index, this.integerAttr);
                    break;
                case 7:
                    this.minSizeAttr = typedArray.getFloat(index, this.minSizeAttr);
                    break;
                case 8:
                    this.countAttr = typedArray.getInteger(index, this.countAttr);
                    break;
                case 9:
                    this.scaleAttr = typedArray.getFloat(index, this.scaleAttr);
                    break;
                case 0xA:
                    int resourceType = typedArray.peekValue(index).type;
                    // Case 10 branches on the raw value type: a reference stores its resource id,
                    // defaulting to -1.
                    if (resourceType == TypedValue.TYPE_REFERENCE) {
                        this.resourceIdAttr = typedArray.getResourceId(index, -1);
                    } else if (resourceType == TypedValue.TYPE_STRING) {
                        this.textAttr = typedArray.getString(index);
                        // A string with a slash after its first character, such as a/b with the
                        // slash at index 1, is also resolved as a resource id; a leading slash at
                        // index 0 is not.
                        if (textAttr.indexOf("/") > 0) {
                            this.resourceIdAttr = typedArray.getResourceId(index, -1);
                        }
                    } else {
                        typedArray.getInteger(index, this.resourceIdAttr);
                    }
                    break;
            }
        }
        // Recycling returns the TypedArray to the system pool; it must not be read after this, and
        // skipping the call keeps it out of the pool.
        typedArray.recycle();
    }
}
