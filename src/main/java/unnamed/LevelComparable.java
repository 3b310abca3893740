/*
 * Comparable whose compareTo compares the ERROR deprecation level with itself, so it returns 0 for
 * any non-null LevelComparable argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class LevelComparable implements Comparable {
    @Override
    public final int compareTo(Object obj) {
        LevelComparable other = (LevelComparable) obj;
        other.getClass();
        DeprecationLevelValue Error = DeprecationLevelValue.ERROR;
        return Error.compareTo(Error);
    }
}
