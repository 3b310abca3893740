/*
 * Holds one custom attribute value read from XML, tagged with a ConstraintAttribute.AttributeType
 * and stored in whichever typed field matches that type. parseAttributes reads a styled attribute
 * set, collects a name and one typed value, and puts a new instance into the caller's map under
 * that name. setValue routes an Object into the matching field, so attributeType must be set
 * before setValue runs. Both constructors that take a value do this themselves.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class CustomAttribute {
    public ConstraintAttribute.AttributeType attributeType;
    public int intValue;
    public boolean booleanValue;
    public float floatValue;
    public String stringValue;
    public int colorValue;
    public boolean isReference;

    /**
     * Copies only the type from other and then stores the given value, so the new instance shares
     * other's type but not its data.
     */
    public CustomAttribute(CustomAttribute other, Object value) {
        this.isReference = false;
        // Calling getClass on a null other throws NullPointerException, so other must be non-null.
        other.getClass();
        this.attributeType = other.attributeType;
        this.setValue(value);
    }

    /**
     * Each index present in the array overwrites the value and type picked up earlier. Only the
     * last typed value survives, and at most one entry is put into map per call.
     */
    public static void parseAttributes(Context context, XmlResourceParser parser, HashMap map) {
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ResourceIds2.CUSTOM_ATTRIBUTES);
        int indexCount = array.getIndexCount();
        String name = null;
        Object value = null;
        ConstraintAttribute.AttributeType type = null;
        boolean isRef = false;
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 0) {
                name = array.getString(index);
                if (name != null && name.length() > 0) {
                    // Upper-cases only the first character, so "alpha" becomes "Alpha". An empty
                    // string is left as it is because of the length check.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                name = array.getString(index);
                // The name from this index is used without capitalizing, and the entry is flagged
                // as a reference.
                isRef = true;
            } else if (index == 1) {
                value = array.getBoolean(index, false);
                type = ConstraintAttribute.AttributeType.BOOLEAN_TYPE;
            } else if (index == 3) {
                type = ConstraintAttribute.AttributeType.COLOR_TYPE;
                value = array.getColor(index, 0);
            } else if (index == 2) {
                type = ConstraintAttribute.AttributeType.COLOR_DRAWABLE_TYPE;
                value = array.getColor(index, 0);
            } else if (index == 7) {
                type = ConstraintAttribute.AttributeType.DIMENSION_TYPE;
                // Passes the dimension read above to applyDimension with unit 1,
                // TypedValue.COMPLEX_UNIT_DIP, which multiplies it by the display density.
                value = TypedValue.applyDimension(1, array.getDimension(index, 0.0F),
                        context.getResources().getDisplayMetrics());
            } else if (index == 4) {
                type = ConstraintAttribute.AttributeType.DIMENSION_TYPE;
                value = array.getDimension(index, 0.0F);
            } else if (index == 5) {
                type = ConstraintAttribute.AttributeType.FLOAT_TYPE;
                // A missing float reads as NaN rather than zero.
                value = array.getFloat(index, Float.NaN);
            } else if (index == 6) {
                type = ConstraintAttribute.AttributeType.INT_TYPE;
                value = array.getInteger(index, -1);
            } else if (index == 9) {
                type = ConstraintAttribute.AttributeType.STRING_TYPE;
                value = array.getString(index);
            } else if (index == 8) {
                type = ConstraintAttribute.AttributeType.REFERENCE_TYPE;
                int resourceId = array.getResourceId(index, -1);
                // When the entry is not a resource id, the raw integer is used instead, so the
                // value ends up as -1 only if both reads fail.
                if (resourceId == -1) {
                    resourceId = array.getInt(index, -1);
                }
                value = resourceId;
            }
        }
        // Nothing is stored unless both a name and a value were found, so a name alone adds no
        // entry. Every value branch also sets type, so type is non-null here.
        if (name != null && value != null) {
            CustomAttribute attr = new CustomAttribute();
            attr.attributeType = type;
            attr.isReference = isRef;
            attr.setValue(value);
            map.put(name, attr);
        }
        // Recycled only after every read; the TypedArray must not be touched after this.
        array.recycle();
    }

    public final void setValue(Object value) {
        // The case labels index the AttributeTypeMap switch table, not the enum ordinals directly.
        // A null attributeType throws NullPointerException at ordinal(). A value of the wrong
        // boxed type throws ClassCastException, and a null value throws on unboxing.
        switch (AttributeTypeMap.$SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[attributeType.ordinal()]) {
            case 1:
            case 6:
                intValue = (Integer) value;
                return;
            case 2:
                booleanValue = (Boolean) value;
                return;
            case 3:
                stringValue = (String) value;
                return;
            case 4:
            case 5:
                colorValue = (Integer) value;
                return;
            case 7:
                floatValue = (Float) value;
                return;
            case 8:
                floatValue = (Float) value;
                return;
            // Types not listed leave every field unchanged.
            default:
                return;
        }
    }

    /**
     * Leaves attributeType null, so the caller must assign it before calling setValue, as
     * parseAttributes does.
     */
    public CustomAttribute() {
    }
}
