/*
 * A value type with no fields. Every ShowState equals every other, all share one hash code, and
 * toString returns a fixed text.
 */
package unnamed;

public final class ShowState {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "CanUpdateDelayEventOrange(isShow=true)";
    }
}
