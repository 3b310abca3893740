/*
 * Stateless event type: any two instances are equal, all share one hash code, and all print the
 * same fixed string.
 */
package unnamed;

public final class CloseGiftDialogEvent {
    @Override
    public final boolean equals(Object that) {
        return this == that || (that instanceof CloseGiftDialogEvent);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "IsCloseGiftDialogEventOrange(isCloseGiftDialog=true)";
    }
}
