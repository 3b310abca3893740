/*
 * Value object that pairs an int event type with a long timestamp. It has field-wise equals, a
 * hashCode built from the same two fields, and a toString of the form "EventRecord{eventType=...,
 * eventTimestamp=...}".
 */
package unnamed;

public final class EventRecord2 {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord2(int i, long j) {
        this.eventType = i;
        this.eventTimestamp = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check returns early before the type test and the field comparison.
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord2) {
            EventRecord2 other = (EventRecord2) obj;
            return this.eventType == other.eventType && this.eventTimestamp == other.eventTimestamp;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.eventTimestamp;
        // The timestamp's high and low 32 bits are XORed together, so both halves affect the hash,
        // and the result is then combined with the type through the 1000003 multiplier.
        return (this.eventType ^ 1000003) * 1000003 ^ ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventRecord{eventType=");
        sb.append(this.eventType);
        sb.append(", eventTimestamp=");
        return MiscUtils.appendLongString(sb, this.eventTimestamp, "}");
    }
}
