/*
 * Records once, when the class loads, whether the device runs API level 28 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevel {
    public static final boolean isApi28OrAbove = Build.VERSION.SDK_INT >= 28;
}
