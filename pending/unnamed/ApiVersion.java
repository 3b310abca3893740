/*
 * Models an API version and derives two shared constants: CURRENT at 2.2.0, and NEXT one minor
 * step past it. isAtLeast first raises the target to CURRENT or NEXT, chosen by useCurrentBase,
 * and then compares this version's major and minor against it.
 */
package unnamed;

import java.util.Arrays;

public final class ApiVersion extends BinaryVersion {
    public static final ApiVersion CURRENT;
    public static final ApiVersion NEXT;
    public final boolean useCurrentBase;

    static {
        ApiVersion m = new ApiVersion(new int[]{2, 2, 0}, false);
        CURRENT = m;
        int i = m.minor;
        int i2 = m.major;
        // Version 1.9 rolls over to 2.0.0. Any other pair keeps the major and bumps the minor, so
        // major 2, minor 2 gives 2.3.0.
        if (i2 == 1 && i == 9) {
            NEXT = new ApiVersion(new int[]{2, 0, 0}, false);
        } else {
            NEXT = new ApiVersion(new int[]{i2, i + 1, 0}, false);
        }
        new ApiVersion(new int[0], false);
    }

    public ApiVersion(int[] numbers, boolean useCurrentBase) {
        // The array is copied, so later edits to the caller's array don't change this version.
        super(Arrays.copyOf(numbers, numbers.length));
        this.useCurrentBase = useCurrentBase;
    }

    public final boolean isAtLeast(ApiVersion tg) {
        tg.getClass();
        BinaryVersion customVersion = this.useCurrentBase ? CURRENT : NEXT;
        if (customVersion.major > tg.major || customVersion.major >= tg.major && customVersion.minor > tg.minor) {
            tg = (ApiVersion) customVersion;
        }

        boolean z = false;
        // Version 1.0, and any version with major 0, always returns false. Otherwise the result is
        // true unless this major.minor is strictly above the raised target, so patch numbers never
        // matter.
        if (this.major == 1 && this.minor == 0 || this.major == 0) {
            return false;
        } else if (this.major > tg.major || (this.major >= tg.major && this.minor > tg.minor)) {
            z = true;
        }

        return !z;
    }
}
