/*
 * Mutable node in a doubly linked chain of slot groups, holding an index, a classifier, a bound
 * and two lists; members gets one fresh entry per registered entry at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class RoomSlotGroup {

    public FlexibleUpperBound bound;
    public RoomSlotGroup next;
    public RoomSlotGroup previous;
    public ImageHelper classifier;
    public int index;
    public final ArrayList slots;
    public final ArrayList members;

    public RoomSlotGroup(int index) {
        this.index = index;
        this.slots = new ArrayList(0);
        Iterable entries = SlotRegistry.entries();
        // The capacity hint comes from the registry, with 10 passed as the fallback; it affects
        // only allocation, not the list contents.
        ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(entries, 10));
        // one member per registered entry
        for (Object item : entries) {
            destination.add(new SlotMember());
        }
        this.members = destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so null or any other class returns false.
        Class<?> class_ = other != null ? other.getClass() : null;
        if (!RoomSlotGroup.class.equals(class_)) {
            return false;
        }
        RoomSlotGroup other2 = (RoomSlotGroup) other;
        if (this.index != other2.index) {
            return false;
        }
        ImageHelper imageHelper = this.classifier;
        // An unset classifier on either side raises the uninitialized-property error instead of
        // returning false, so equals and hashCode both need the classifier assigned first.
        if (imageHelper == null) {
            Checks.throwUninitializedProperty("classifier");
            throw null;
        }
        ImageHelper imageHelper2 = other2.classifier;
        if (imageHelper2 == null) {
            Checks.throwUninitializedProperty("classifier");
            throw null;
        }
        if (!imageHelper.equals(imageHelper2)) {
            return false;
        }
        if (Checks.areEqual(this.slots, other2.slots) && Checks.areEqual(this.previous, other2.previous) && Checks.areEqual(this.next, other2.next) && Checks.areEqual(this.bound, other2.bound) && Checks.areEqual(this.members, other2.members)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only index, classifier and slots, all of which equals also compares; for index 2
        // the result is slots hash + (classifier hash + 62) * 31.
        int i = this.index;
        ImageHelper imageHelper = this.classifier;
        if (imageHelper != null) {
            return this.slots.hashCode() + ((imageHelper.hashCode() + (i * 31)) * 31);
        }
        Checks.throwUninitializedProperty("classifier");
        throw null;
    }
}
