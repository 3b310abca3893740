// Stand-in for RongCloud IM kit (io.rong.imkit.config.IMKitThemeManager): resolves the kit's themed resources.
package io.rong.imkit.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class IMKitThemeManager {
    /** A theme attribute's resource, or the id itself when it already names a resource; 0 when neither. */
    public static int getAttrResId(Context context, int id) {
        try {
            String type = context.getResources().getResourceTypeName(id);
            if (!"attr".equals(type)) return id;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(id, value, true) ? value.resourceId : 0;
    }
}
