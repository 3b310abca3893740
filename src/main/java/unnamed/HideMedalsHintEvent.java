/*
 * An immutable event carrying one boolean. Equality and hashing depend only on that flag, so two
 * instances with the same value compare equal.
 */
package unnamed;

public final class HideMedalsHintEvent {
    public final boolean hint;

    public HideMedalsHintEvent(boolean isHint) {
        this.hint = isHint;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true; else {
            return other instanceof HideMedalsHintEvent && this.hint == ((HideMedalsHintEvent)other).hint;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal flags give equal hashes.
        return Boolean.hashCode(this.hint);
    }

    @Override
    public final String toString() {
        return "HideMyMedalsEventOrange(isHint=" + this.hint + ")";
    }
}
