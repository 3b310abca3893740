/*
 * Carries a room id and a happy-bag flag as an immutable value object, with equality, hashing and
 * a text form all built from both fields.
 */
package unnamed;

public final class HappyBagFlagUpdateEvent{

    public final long roomId;
    public final boolean hasHappyBag;

    public HappyBagFlagUpdateEvent(long roomId, boolean hasHappyBag) {
        this.roomId = roomId;
        this.hasHappyBag = hasHappyBag;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another instance with an equal room
        // id and flag matches, and null fails the instanceof test.
        if (this != other) {
            if (other instanceof HappyBagFlagUpdateEvent) {
                HappyBagFlagUpdateEvent event = (HappyBagFlagUpdateEvent)other;
                if (this.roomId == event.roomId && this.hasHappyBag == event.hasHappyBag) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(roomId) + hash(hasHappyBag), so two events that equals accepts always
        // hash the same.
        int result = Long.hashCode(this.roomId) * 31;
        return Boolean.hashCode(this.hasHappyBag) + result;
    }

    @Override
    public final String toString() {

        StringBuilder sb=new StringBuilder();
        sb.append("HomeHappyBagFlagUpdateEvent(roomId=");
        sb.append(this.roomId);
        sb.append(", hasHappyBag=");
        sb.append(this.hasHappyBag);
        sb.append(")");

        return sb.toString();
    }
}
