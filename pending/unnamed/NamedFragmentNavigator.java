/*
 * Extends a navigation destination base class with a fragment name read from XML attributes, and
 * includes that name in equality and hashing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class NamedFragmentNavigator extends androidx.navigation.GxQxmxv {
    
    public String fragmentName;

    public NamedFragmentNavigator(androidx.navigation.TxgmvN navigator) {
        super(navigator);
    }

    @Override
    public final void GxQxmxv(Context context, AttributeSet attrs) {
        super.GxQxmxv(context, attrs);
        // Index 0 of the AttrIds.ATTRS_FIRST attribute set holds the name. A missing value leaves
        // any earlier name unchanged, and the array is recycled in both cases.
        TypedArray array = context.getResources().obtainAttributes(attrs, AttrIds.ATTRS_FIRST);
        String str = array.getString(0);
        
        if (str != null) {
            this.fragmentName = str;
        }
        array.recycle();
    }

    @Override
    public final boolean equals(Object obj) {
        // Both the superclass state and the names, compared with ObjectsUtil.areEqual, must match.
        return obj != null && obj instanceof NamedFragmentNavigator && super.equals(obj)
                && ObjectsUtil.areEqual(this.fragmentName, ((NamedFragmentNavigator) obj).fragmentName);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the super hash plus the name hash, with a null name adding 0. For
        // example, a super hash of 2 and a name hash of 7 give 69.
        int hash = 31 * super.hashCode();
        var fragmentName = this.fragmentName;
        return hash + (fragmentName != null ? fragmentName.hashCode() : 0);
    }
}
