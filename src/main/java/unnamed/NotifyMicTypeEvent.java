/*
 * Carries a microphone type as an immutable value, with equality and hashing based only on that
 * int.
 */
package unnamed;

public final class NotifyMicTypeEvent {
    public final int micType;

    public NotifyMicTypeEvent(int micType) {
        this.micType = micType;
    }

    @Override
    public final String toString() {
        // The label passed here, not the class name, is what appears in the text.
        return CommonHelper.buildIntString("NotifyMicTypeEventOrange(micType=", this.micType, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.micType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotifyMicTypeEvent)) {
            return false;
        } else {
            NotifyMicTypeEvent event = (NotifyMicTypeEvent)other;
            return this.micType == event.micType;
        }
    }
}
