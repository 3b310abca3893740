/*
 * Value event carrying one mic position; equality and hash depend only on that int.
 */
package unnamed;

public final class MicPositionChangedEvent {
    public final int micPosition;

    public MicPositionChangedEvent(int i) {
        this.micPosition = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types. The class is final, so no subclass can make
        // equals asymmetric.
        if (!(obj instanceof MicPositionChangedEvent)) {
            return false;
        }
        return this.micPosition == ((MicPositionChangedEvent) obj).micPosition;
    }

    public final int hashCode() {
        return Integer.hashCode(this.micPosition);
    }

    public final String toString() {
        // The printed label is NotifyMicDataChangedEventOrange, not this class's name.
        return CommonHelper.buildIntString("NotifyMicDataChangedEventOrange(micPosition=", this.micPosition, ")");
    }
}
