/*
 * Pairs a list with major and minor numbers and orders instances by minor first, then by major;
 * the list plays no part in the ordering.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class VersionedList implements Comparable {
    public final List items;
    public final int major;
    public final int minor;
    
    public static final int INVALID_POSITION;

    static {
        INVALID_POSITION = 0;
        new VersionedList(EmptyList.INSTANCE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public VersionedList(List list, int major, int minor) {
        // A null list throws NullPointerException here, before any field is set.
        list.getClass();
        this.items = list;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final int compareTo(Object o) {
        VersionedList other = (VersionedList) o;
        // A null argument throws NullPointerException here; an argument that is not a
        // VersionedList has already failed at the cast.
        other.getClass();
        int result;
        // Minor decides first, and major counts only when the minors are equal, so (major 9, minor
        // 1) and (major 1, minor 2) are ordered by minor alone.
        if ((result = ObjectsUtil.compare(this.minor, other.minor)) != 0) {
            return result;
        } else {
            result = this.major;
            int otherMajor = other.major;
            return ObjectsUtil.compare(result, otherMajor);
        }
    }
}
